package com.dorsatro.driverNTSterminal.start

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app under Robolectric against the stub servers, logs in as start.login and
 * prints what the app shows. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "20").toDouble()
        val host = AppHost().launch()
        host.runUntil(3.0)
        println("== started\n${host.report()}")
        host.login(System.getProperty("start.login", "ben"), System.getProperty("start.password", "ben123"))
        host.runUntil(seconds)
        println("== after login and $seconds s\n${host.report()}")
        val png = File(System.getProperty("start.png", "target/start.png"))
        if (host.savePng(png)) println("== window saved to ${png.absolutePath}")
        host.stop()
    }
}
