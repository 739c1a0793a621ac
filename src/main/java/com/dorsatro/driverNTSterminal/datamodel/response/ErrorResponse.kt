/*
 * Error response holding a code of any Number type, a message and detail.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class ErrorResponse(
    val code: Number,
    val msg: String,
    val detail: String
)
