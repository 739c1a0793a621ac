/*
 * Carries one job from a response: status, client, optional addresses, phones and cost, and
 * schedule, pickup and app times as strings.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * When both addresses are null, isAddressMissing reports 1, not 2.
 */
data class Job(
    val id: String,
    val type: Int,
    val status: Status,
    val client: Client,
    val addressFrom: Address?,
    val addressTo: Address?,
    val distance: String,
    val phoneFrom: Phone?,
    val phoneTo: Phone?,
    val cost: Cost?,
    val orders: OrderNumbers?,
    val info: JobInfo,
    val scheduleTime: String?,
    val pickUpTime: String?,
    val appTime: String?,
    val scheduleNumber: String?,
    val provider: String?,
    val routeNumber: String,
    val area: String
)
