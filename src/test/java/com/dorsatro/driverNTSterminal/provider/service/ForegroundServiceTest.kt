/*
 * Runs ForegroundService inside AppHarness against the NTS stub server and checks what the service
 * does by itself. That covers the channels and foreground notification it creates, its reaction to
 * pushed events, the location and job work on each minute tick, and replies it cannot parse. Each
 * test gets a new harness and a started service in setUp, and both are torn down afterwards. Tests
 * drive the stub over HTTP through login, /push and /reply. waitUntil then pumps the looper and
 * forwards started intents to the service until the expected notification, intent, navigation or
 * reply appears.
 */
package com.dorsatro.driverNTSterminal.provider.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.navigation.NavDirections
import com.dorsatro.driverNTSterminal.AppHarness
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.PushTypes
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.GetJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.TrackStatus
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
    private lateinit var h: AppHarness
    private lateinit var service: ForegroundService
    /**
     * Read through a getter on every use, so each check sees the current notifications.
     */
    private val manager get() = h.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        h = AppHarness()
        service = h.startService()
    }

    @After
    fun tearDown() = h.tearDown()

    /**
     * getContentIfNotHandled consumes the event, so a second call on the same event returns null.
     * Call this once per expected message.
     */
    private fun topMessage() = h.get<NavUIApi>().msgEvent.value!!.getContentIfNotHandled()

    /** The text of the notification a push posts on its channel. */
    private fun posted(channel: String): String? {
        // Waits until a notification appears on the channel. single() then also fails if the
        // channel carries more than one notification.
        h.waitUntil("notification on $channel") { manager.activeNotifications.any { it.notification.channelId == channel } }
        return manager.activeNotifications.single { it.notification.channelId == channel }.notification.extras.getString(Notification.EXTRA_TEXT)
    }

    @Test
    fun createMakesTheChannelsAndGoesForeground() {
        // Six channels exist as soon as the service is created, before any login or push.
        assertEquals(
            setOf("nts_main_channel", "new_task", "release_task", "cancel_task", "dispatch_message", "call_out"),
            manager.notificationChannels.map { it.id }.toSet()
        )
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("new_task").importance)
        val foreground = shadowOf(service).lastForegroundNotification
        // The foreground notification id is fixed at 8888 and posted on the main channel.
        assertEquals(8888, shadowOf(service).lastForegroundNotificationId)
        assertEquals("nts_main_channel", foreground.channelId)
        // FLAG_ONGOING_EVENT keeps the foreground notification from being swiped away.
        assertTrue(foreground.flags and Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun pushedNewTaskNotifiesShowsTheMessageAndRequestsJobs() {
        h.login("ben", "ben123")
        // Remembers how many intents were sent before the push, so only intents sent afterwards
        // are searched for the getJobs request.
        val before = h.sent.size
        h.stub("/push", """{"event":"new_task","driverId":"D200","data":"Job 42","clientName":"Tom Nguyen"}""")
        // The text is built from data and clientName: "Job 42" and "Tom Nguyen" become "Job 42:
        // Tom Nguyen".
        assertEquals("Job 42: Tom Nguyen", posted("new_task"))
        assertEquals("Job 42: Tom Nguyen", topMessage())
        // single() holds because this push is the first sound played since the harness started.
        // The player must hold the new-task sound and have been started.
        assertEquals(DataSource.toDataSource(h.app, Uri.parse(PushTypes.NEW_TASK.uri)), h.players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, h.players.single().state)
        // The push triggers a getJobs intent whose request source is "NOTIFICATION", not one of
        // the manual sources.
        h.waitUntil("getJobs") {
            h.sent.drop(before).any { it.getParcelableExtra<GetJobsRequest>("getJobs")?.requestSource == "NOTIFICATION" }
        }
    }

    @Test
    fun dispatchMessageRefreshesTheChatAndScheduleTerminatedLogsOut() {
        h.login("ben", "ben123")
        h.stub("/push", """{"event":"dispatch_message","driverId":"D200","data":"Call<br/>dispatch"}""")
        // The <br/> in the pushed text appears as a space in both the notification and the in-app
        // message.
        assertEquals("Call dispatch", posted("dispatch_message"))
        assertEquals("Call dispatch", topMessage())
        h.waitUntil("getMessageList") { h.sent.any { it.action == "getMessageList" } }

        h.stub("/push", """{"event":"schedule_terminated","driverId":"D200"}""")
        // schedule_terminated sends a global navigation to the login destination, consumed here
        // the way MainActivity consumes it.
        h.waitUntil("logout") { (h.navigation() as? NavDirections)?.actionId == R.id.action_global_login }
        assertEquals(h.app.getString(R.string.schedule_terminated_msg), topMessage())
        // After both pushes, exactly two notifications remain active.
        assertEquals(2, manager.activeNotifications.size)
        // The driver is deleted on an io thread, beside the navigation: wait for it.
        h.waitUntil("driver deleted") { !h.await(h.get<ProfileDao>().checkDriver().subscribeOn(Schedulers.io())) }
    }

    @Test
    fun everyMinuteSendsTheLocationMovingOrStoppedAndGetsJobs() {
        var jobReplies = 0
        val d = ForegroundService.responsePublishSubject.subscribe { if (it is Result.Success && it.requestList == RequestList.GET_JOBS) jobReplies++ }
        h.login("ben", "ben123")
        // Every setLocation the stub got, as (latitude, trackStatus).
        fun track() = JsonParser.parseString(h.stub("/drivers/D200")).asJsonObject["locations"].asJsonArray
            .map { it.asJsonObject["latitude"].asDouble to it.asJsonObject["trackStatus"].asInt }
        // The service takes fixes through a subscription it makes off the main thread, which may
        // miss the first: repeat it, a minute apart, until one has gone out.
        var polls = 0
        h.waitUntil("first location") {
            // Every 25th poll, with 20 ms sleeps between polls, sends the fix again and advances
            // one minute, until the stub has recorded a location.
            if (polls++ % 25 == 0) { h.fix(39.80, -89.64); h.nextMinute() }
            track().isNotEmpty()
        }
        // The first fix has none before it: MOVING.
        assertEquals(TrackStatus.MOVING.ordinal, track().first().second)
        // About 10 m (33 ft) from the fix before: STOPPED; about 100 m (330 ft): MOVING.
        h.fix(39.80009, -89.64)
        h.nextMinute()
        // A 0.00009 degree change in latitude stays under the moving threshold, so the stub must
        // record this fix as STOPPED.
        h.waitUntil("stopped") { (39.80009 to TrackStatus.STOPPED.ordinal) in track() }
        h.fix(39.80099, -89.64)
        h.nextMinute()
        // A 0.00099 degree change exceeds the threshold, so this fix is recorded as MOVING.
        h.waitUntil("moving") { (39.80099 to TrackStatus.MOVING.ordinal) in track() }
        // Each tick also fetched the jobs, beside the getJobs the app asked for by intent.
        h.waitUntil("the ticks' jobs") { jobReplies - h.sent.count { it.action == "getJobs" } >= 3 }
        // The reply subject is static, so the subscription is disposed to keep it from counting
        // into later tests.
        d.dispose()
    }

    @Test
    fun unreadableRepliesReachTheRequesterAsAnErrorAndTheMinuteLoopLogsThem() {
        val logs = mutableListOf<String>()
        // Log calls can come from service threads, so additions to the list are synchronized.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logs) { logs += message } }
        }
        Timber.plant(tree)
        h.login("ben", "ben123")
        // From now on the stub answers these without a status, which SocketProvider can't parse.
        for (method in listOf("getJobs", "setLocation")) h.stub("/reply", """{"method":"$method","reply":{}}""")
        var error: Result.Error? = null
        val d = ForegroundService.responsePublishSubject.subscribe { if (it is Result.Error) error = it }
        // The manual refresh must come back to the requester as a Result.Error tagged GET_JOBS.
        h.get<RepositoryApi>().refreshJobs(GetJobRequestSourceEnum.MANUAL)
        h.waitUntil("the jobs' error") { error?.requestList == RequestList.GET_JOBS }
        var polls = 0
        h.waitUntil("the minute's failures logged") {
            // Each repeated fix and minute tick makes the loop call getJobs and setLocation again.
            // Both failures must be logged with these message prefixes.
            if (polls++ % 25 == 0) { h.fix(39.80, -89.64); h.nextMinute() }
            synchronized(logs) { listOf("getJobs fail", "save location fail").all { f -> logs.any { it.startsWith(f) } } }
        }
        d.dispose()
        // Timber's trees are global, so this one is removed to stop it collecting logs in later
        // tests.
        Timber.uproot(tree)
    }
}
