/*
 * Declares what a notification provider exposes: the socket and context it depends on, its fixed
 * identifiers, and the setup calls for push listening, channels and the foreground notification.
 */
package com.dorsatro.driverNTSterminal.provider.notifications

import android.app.Notification
import android.content.Context

import com.dorsatro.driverNTSterminal.provider.socket.SocketProvider

interface NotificationProviderApi {

    val socket: SocketProvider
    val context: Context
    val myPackageName: String
    val NOTIFICATION_ID: Int
    val CHANNEL_ID_MAIN: String

    fun pushInit()
    fun createNotificationChannels()
    fun getForegroundNotification(): Notification

}
