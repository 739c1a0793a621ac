/*
 * Carries two numeric order values that Gson reads from the JSON keys pu and do.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

import com.google.gson.annotations.SerializedName

data class OrderNumbers(
    @SerializedName(value = "pu") val pickUp: Number,
    @SerializedName(value = "do") val dropOff: Number
)
