package com.dorsatro.driverNTSterminal.datamodel.request

/**
 * JSON body of CallerApi.makeCall (Retrofit + Gson); like Creds it is not Parcelable, as it never
 * travels in an Intent.
 */
data class MakeCallReq(
    val driverId: String,
    val driverName: String
)
