package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * Two Settings are equal only when every field matches.
 */
data class Settings(
    val settingId: Int,
    val canClearJob: Boolean,
    val isPool: Boolean,
    val showDestination: Boolean,
    val connectionAlert: Boolean,
    val dailySignature: Boolean,
    val todaySignature: Boolean,
    val dotReports: Boolean,
    val showCalculation: Boolean
)
