/*
 * Groups a list of messages under one shared date string.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class MessageGroup(
    val date: String,
    val messages: List<Message>
)
