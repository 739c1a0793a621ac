/*
 * Turns server push events from the socket into Android notifications, sounds, in-app messages and
 * job refreshes, and builds the ongoing notification a foreground service can show. pushInit
 * subscribes to every push event name and routes each payload to handleEvent on the main thread.
 * createNotificationChannels creates the channel IDs that the notification builders use, so it has
 * to run before notifications are posted. handleEvent chooses what to do from the push type, and
 * for every type it ends by asking ntsApi for the job list.
 */
package com.dorsatro.driverNTSterminal.provider.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.PushTypes
import com.dorsatro.driverNTSterminal.datamodel.response.PushResp
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.provider.socket.SocketProvider
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi
import com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import timber.log.Timber

class NotificationProvider(
    override val socket: SocketProvider,
    override val context: Context,
    val ntsApi: NTSApi,
    val messageRepository: MessageApi,
    val navUIApi: NavUIApi,
    val repository: RepositoryApi
) : NotificationProviderApi {
    /**
     * Holds the push subscription made in pushInit.
     */
    private val compositeDisposable = CompositeDisposable()
    override val myPackageName = "com.dorsatro.driverNTSterminal"
    override val NOTIFICATION_ID = 8888
    override val CHANNEL_ID_MAIN = "nts_main_channel"

    /**
     * Built on first use and reused for channel creation and for every posted notification.
     */
    private val mNotificationManager by lazy {
        NotificationManagerCompat.from(context)
    }

    /**
     * Each call adds another subscription, so calling it twice handles every push twice.
     * Subscribing happens on the io scheduler, while handleEvent runs on the main thread, where it
     * can show messages and play sounds.
     */
    override fun pushInit() {
        compositeDisposable.add(Observable.merge(
            listOf(
                socket.on(PushTypes.NEW_TASK.eventName),
                socket.on(PushTypes.RELEASE_TASK.eventName),
                socket.on(PushTypes.CANCEL_TASK.eventName),
                socket.on(PushTypes.DISPATCH_MESSAGE.eventName),
                socket.on(PushTypes.INFO_MESSAGE.eventName),
                socket.on(PushTypes.UPDATE_APP.eventName),
                socket.on(PushTypes.EXIT_APP.eventName),
                socket.on(PushTypes.RELOGIN_DRIVER.eventName),
                socket.on(PushTypes.LOGOUT_DRIVER.eventName),
                socket.on(PushTypes.CALL_OUT.eventName),
                socket.on(PushTypes.UPDATE_JOBS.eventName),
                socket.on(PushTypes.SCHEDULE_TERMINATED.eventName)
            )
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(Schedulers.io()).subscribe({ push -> handleEvent(push) }))


    }

    override fun createNotificationChannels() {
        // Low importance with no lights, badge or sound keeps the permanent background
        // notification quiet.
        val mainChannel = NotificationChannel(
            CHANNEL_ID_MAIN,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        ).also {
            it.enableLights(false)
            it.setShowBadge(false)
            it.setSound(null, null)
        }
        mNotificationManager.createNotificationChannel(mainChannel)
        // Only push types with a sound get their own channel
        PushTypes.values().forEach {
            if (it.uri != null) {
                createChannel(it)
            }
        }
    }

    /**
     * Tapping the notification opens MainActivity, and FLAG_ACTIVITY_SINGLE_TOP reuses that
     * activity if it is already on top. FLAG_CANCEL_CURRENT with request code 0 replaces any
     * earlier pending intent for the same target.
     */
    override fun getForegroundNotification(): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID_MAIN)
            .setContentTitle("NTS Driving App")
            .setContentText("App will work in background")
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context,MainActivity::class.java).apply { flags=Intent.FLAG_ACTIVITY_SINGLE_TOP }, PendingIntent.FLAG_CANCEL_CURRENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(CHANNEL_ID_MAIN)
        }
        return notificationBuilder.build()
    }

    /**
     * Uses the push event name as both the channel ID and the visible name, which matches the ID
     * handleEvent passes to its builder. The channel plays no sound, because handleEvent plays a
     * ringtone itself. The vibration pattern alternates off and on times in milliseconds: it
     * starts at once, vibrates for 400, 400, 500 and 600 ms with 200 ms gaps, and lasts 2.5 s in
     * total.
     */
    private fun createChannel(push: PushTypes) {
    val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        .build()
    val channel = NotificationChannel(push.eventName, push.eventName,
        NotificationManager.IMPORTANCE_HIGH)
    channel.enableVibration(true)
    channel.setSound(null, audioAttributes)
    channel.vibrationPattern= longArrayOf(0,400,200,400,200,500,200,600)
    mNotificationManager.createNotificationChannel(channel)
    }


    /**
     * Needs a non-null type that PushTypes.getType recognises, or the !! checks throw. UPDATE_JOBS
     * does nothing beyond the final job refresh. SCHEDULE_TERMINATED also shows a message and logs
     * out before that refresh.
     */
    private fun handleEvent(push: PushResp) {
        Timber.i("TEST ${PushTypes.values()} ${push.type}")
        val currentType = PushTypes.getType(push.type!!)
        Timber.i("push type $currentType")
        when (currentType!!) {
            PushTypes.UPDATE_JOBS, PushTypes.SCHEDULE_TERMINATED -> {
                if (currentType == PushTypes.SCHEDULE_TERMINATED) {
                    navUIApi.showMessage(context.getString(R.string.schedule_terminated_msg))
                    repository.logout()
                }
            }
            else -> {
        // Request code 0 with FLAG_CANCEL_CURRENT means each push cancels the intent of the
        // previous notification and installs a fresh one.
        val mainIntent= PendingIntent.getActivity(context, 0, Intent(context,MainActivity::class.java).apply { flags=Intent.FLAG_ACTIVITY_SINGLE_TOP }, PendingIntent.FLAG_CANCEL_CURRENT)

                // The sound comes from this ringtone and not from the channel, since the builder's
                // sound is cleared below.
                val ringtone = RingtoneManager.getRingtone(context, Uri.parse(currentType.uri))
                ringtone.play()

                val notificationBuilder =
                    NotificationCompat.Builder(context, currentType.eventName).setPriority(
                    NotificationCompat.PRIORITY_HIGH
                ).setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(push.type)
                        .setContentIntent(mainIntent)
                        .setSound(null)

                // Types not listed here, such as INFO_MESSAGE or CALL_OUT, get a notification
                // titled with the type and no body text.
                when (push.type) {
                    PushTypes.NEW_TASK.eventName, PushTypes.CANCEL_TASK.eventName, PushTypes.RELEASE_TASK.eventName -> {
                        // For example, data "Order 12" and clientName "Client" give "Order 12:
                        // Client", and a null field shows as "null".
                        val message: String="${push.data}: ${push.clientName}"
                        notificationBuilder.setContentText(message)

                        navUIApi.showMessage(message)
                    }
                    PushTypes.DISPATCH_MESSAGE.eventName -> {
                        // Line breaks become spaces, so "a<br/>b" shows as "a b". Null data gives
                        // the text "null", because toString is called on the nullable result.
                        // Today's messages are then reloaded.
                        val message=(push.data?.replace("<br/>", " ")).toString()
                        notificationBuilder.setContentText(message)
                        navUIApi.showMessage(message)
                        messageRepository.getTodayMessages()

                    }

                }
                // Date().hashCode() derives the ID from the current milliseconds, so pushes that
                // arrive in different milliseconds post separate notifications instead of
                // replacing each other.
                mNotificationManager.notify(Date().hashCode(), notificationBuilder.build())

            }
        }
        // Runs for every push type, including after a logout.
        ntsApi.getJobs(GetJobRequestSourceEnum.NOTIFICATION)

    }


}
