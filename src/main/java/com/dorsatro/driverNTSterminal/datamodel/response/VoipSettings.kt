package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * PBX account of the driver; SipProvider builds "sip:user@server:port" from it. protocol is
 * SipProfile's transport, "UDP" or "TCP".
 */
data class VoipSettings(
    val user: String,
    val server: String,
    val port: Int,
    val password: String,
    val protocol: String
)
