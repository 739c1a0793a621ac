/*
 * Generic response wrapper pairing a status string with untyped, nullable data.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class CommonResponseModel(
    val status: String,
    val data: Any?
)
