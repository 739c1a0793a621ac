package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * Sender or recipient of a chat message. name is mutable: MessageRepository renames the driver's
 * own entry to "You".
 */
data class Participant(
    val id: String,
    var name: String
)
