/*
 * Stores a set of boolean feature flags as a Room entity, one table row per settingId.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Settings(
    @PrimaryKey val settingId: Int,
    val canClearJob: Boolean,
    val isPool: Boolean,
    val showDestination: Boolean,
    val connectionAlert: Boolean,
    val dailySignature: Boolean,
    val todaySignature: Boolean,
    val dotReports: Boolean,
    val showCalculation: Boolean
)
