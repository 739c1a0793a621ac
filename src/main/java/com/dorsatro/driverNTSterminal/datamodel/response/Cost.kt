/*
 * Response pricing with a price, a passenger fare and a payment type as text.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class Cost(
    val price: Double,
    val passengerFare: Double,
    val paymentType: String
)
