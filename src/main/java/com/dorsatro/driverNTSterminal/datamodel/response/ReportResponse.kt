/*
 * Holds one report row as an immutable record: most values are plain strings, while driverRevenue,
 * fullPrice and percent are doubles.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * As a data class, it gets equals, hashCode, toString and copy generated over all twenty-four
 * properties.
 */
data class ReportResponse(
    val date: String,
    val pickUpTime: String,
    val appTime: String,
    val provider: String,
    val client: String,
    val policy: String,
    val addressFrom: String,
    val addressTo: String,
    val distance: String,
    val vehicleName: String,
    val status: String,
    val comments: String,
    val procedureList: String,
    val toll: String,
    val driverRevenue: Double,
    val fullPrice: Double,
    val passengerFare: String,
    val percent: Double,
    val csn: String,
    val tsn: String,
    val payment: String,
    val empType: String,
    val tripHelpType: String,
    val helpLegStatus: String,
)
