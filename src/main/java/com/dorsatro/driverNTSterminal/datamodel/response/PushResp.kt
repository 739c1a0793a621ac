/*
 * Holds the fields of a push response, and every field is nullable, so any of them may be null.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class PushResp(
    val driverId: String?,
    val type: String?,
    val data: String?,
    val operatorId: String?,
    val operatorName: String?,
    val clientName: String?,
    val objectId: String?
)
