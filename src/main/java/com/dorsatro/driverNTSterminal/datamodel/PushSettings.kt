/*
 * Holds a URI string plus a channel id and channel name.
 */
package com.dorsatro.driverNTSterminal.datamodel

data class PushSettings(val uri: String, val channelId: String, val channelName: String)
