package com.dorsatro.driverNTSterminal.datamodel.request

/**
 * Login and password pair; unlike the request classes, it is not Parcelable.
 */
data class Creds (
    val login: String,
    val password: String
)
