package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * code is the wire value matched against JobStatus.code ("00", "63", ...); name is the label the
 * server sends with it.
 */
data class Status(
    val code: String,
    val name: String
)
