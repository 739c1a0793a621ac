/*
 * Carries one tech inspection request; report maps String keys to Boolean values.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

/**
 * Every property has a default; plateNumber starts empty, collectedTime null.
 */
data class TechInspectionRequest(
    val driverId: String = "",
    val companyId: String = "",
    val companyName : String = "",
    val firstName : String = "",
    val lastName : String = "",
    val timestamp: String = "",
    val odometer: Int = 0,
    val sign : String = "",
    val plateNumber: String? = "",
    val collectedTime: String? = null,
    val report: Map<String, Boolean> = emptyMap()
)
