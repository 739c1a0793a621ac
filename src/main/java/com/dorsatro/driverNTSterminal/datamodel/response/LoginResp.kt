/*
 * Stores the profile returned at login as a Room entity, with settings and voip embedded as
 * settings_ and voip_ prefixed columns.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unless passed, fakeId is "1" for every instance, so all rows share one primary key.
 */
@Entity
data class LoginResp(
    @PrimaryKey var fakeId: String = "1",
    val id: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val companyName: String,
    val companyId: String,
    val plateNumber: String?,
    @Embedded(prefix = "settings_") val settings: Settings,
    @Embedded(prefix = "voip_") val voip: VoipSettings?
)
