/*
 * Tests the SocketProvider taken from the harness against the NTS server, sending requests with
 * emit and checking that each reply's data arrives already parsed into the type for its method.
 * setUp builds a fresh harness and connects the socket before any emit. tearDown disconnects
 * before tearing the harness down, so no test sees another's connection. The tests shape later
 * replies and pushes with the harness's stub call, passing a path and a JSON body, before the
 * request or subscription that should see them.
 */
package com.dorsatro.driverNTSterminal.provider.socket

import com.dorsatro.driverNTSterminal.AppHarness
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.request.GetJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetMessageListRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LoginRequest
import com.dorsatro.driverNTSterminal.datamodel.response.ErrorResponse
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.PushResp
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SocketProvider from Koin against the NTS stub, as ForegroundService drives it. */
@RunWith(RobolectricTestRunner::class)
class SocketProviderTest {
    private lateinit var h: AppHarness
    private lateinit var socket: SocketProvider

    @Before
    fun setUp() {
        h = AppHarness()
        socket = h.get()
        // connect has to run before any emit in the tests, and tearDown's disconnect undoes it.
        socket.connect()
    }

    @After
    fun tearDown() {
        socket.disconnect()
        h.tearDown()
    }

    /**
     * Anna's login with the given password. Only the password varies between tests; the other
     * fields are fixed device values.
     */
    private fun login(password: String) = LoginRequest("anna", password, "robolectric-device", "1.0", 39.8, -89.6, "Android", "guid")

    /**
     * Takes the first item, or fails with a TimeoutException after 15 seconds. blockingFirst
     * rethrows an error the stream ends with, which is how the last test receives the
     * NullPointerException.
     */
    private fun <T : Any> Observable<T>.reply(): T = timeout(15, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun loginRepliesParseIntoLoginRespOrErrorResponse() {
        // A wrong password still gets a reply, not an error signal: status "error" with an
        // ErrorResponse whose code, read as an Int, is 401.
        val wrong = socket.emit(RequestList.LOGIN.methodName, login("nope")).reply()
        assertEquals("error", wrong.status)
        assertEquals(401, (wrong.data as ErrorResponse).code.toInt())
        assertEquals("Wrong password", (wrong.data as ErrorResponse).msg)

        // The right password gives status "success" and LoginResp data. Its voip user 101 is the
        // same one SipProviderTest expects in the opened SIP profile.
        val good = socket.emit(RequestList.LOGIN.methodName, login("anna123")).reply()
        assertEquals("success", good.status)
        val driver = good.data as LoginResp
        assertEquals("D100", driver.id)
        assertTrue(driver.settings.dailySignature)
        assertEquals("101", driver.voip!!.user)
    }

    @Test
    fun getJobsParsesTheListAndAPushedNewTaskArrivesAsPushResp() {
        // The login reply is awaited but not checked; it only has to come before the jobs request.
        socket.emit(RequestList.LOGIN.methodName, login("anna123")).reply()
        // emit's data is loosely typed, so the list is cast. Because of erasure the cast is
        // unchecked, and elements are checked only when read.
        @Suppress("UNCHECKED_CAST")
        val jobs = socket.emit(RequestList.GET_JOBS.methodName, GetJobsRequest("D100", "MANUAL")).reply().data as List<Job>
        assertEquals(listOf("J1001", "J1002", "J1003", "J1004", "J1005", "J1006"), jobs.map { it.id })
        assertEquals("Rose Miller", jobs[0].client.fullName)
        assertEquals("00", jobs.first { it.id == "J1005" }.status.code)

        // replay() plus connect() subscribes before the push is set up and keeps the event, so
        // reply() still gets a push that came before it subscribed.
        val pushes = socket.on("new_task").replay()
        pushes.connect()
        h.stub("/push", """{"event":"new_task","driverId":"D100","data":"Job 42","clientName":"Tom Nguyen"}""")
        val push: PushResp = pushes.reply()
        // Fields absent from the pushed JSON come out null in the parsed PushResp.
        assertEquals(PushResp("D100", "new_task", "Job 42", null, null, "Tom Nguyen", null), push)
    }

    @Test
    fun aNullMessageListIsEmptyAndAReplyWithoutStatusEndsTheRequestWithItsError() {
        // The next getMessageList reply carries null data, and the provider hands back an empty
        // list instead of null.
        h.stub("/reply", """{"method":"getMessageList","reply":{"status":"success","data":null}}""")
        assertEquals(emptyList<Any>(), socket.emit(RequestList.GET_MESSAGE_LIST.methodName, GetMessageListRequest("C1", "D100", "01/02/2020")).reply().data)
        // A reply object with no status field ends the request with an error instead of a value,
        // which runCatching captures.
        h.stub("/reply", """{"method":"getJobs","reply":{}}""")
        val failure = runCatching { socket.emit(RequestList.GET_JOBS.methodName, GetJobsRequest("D100", "MANUAL")).reply() }.exceptionOrNull()
        // The failure itself is the assertion message, so an unexpected exception type is shown
        // when the check fails.
        assertTrue("$failure", failure is NullPointerException)
    }
}
