/*
 * Response model for a client: names, csn, a default phone and a phone array.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class Client(
    val lastName: String,
    val firstName: String,
    val fullName: String,
    val csn: String,
    val defaultPhone: Phone,
    val phones: Array<Phone>
)
