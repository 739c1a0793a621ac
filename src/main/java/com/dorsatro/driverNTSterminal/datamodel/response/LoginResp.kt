package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * fakeId is the only mutable field and defaults to "1" when not supplied.
 */
data class LoginResp(
    var fakeId: String = "1",
    val id: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val companyName: String,
    val companyId: String,
    val plateNumber: String?,
    val settings: Settings,
    val voip: VoipSettings?
)
