/*
 * Holds one message between two participants, with its body, date string and read flag.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class Message(
    val id: String,
    val from: Participant,
    val to: Participant,
    val body: String,
    val date: String,
    val readState: Boolean
)
