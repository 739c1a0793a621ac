/*
 * Response model for an address with street parts, coordinates and a full text form.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class Address(
    val street: String,
    val address2: String?, // Mark it as nullable
    val city: String,
    val state: String,
    val zip: String,
    val latitude: Double,
    val longitude: Double,
    val full: String
)
