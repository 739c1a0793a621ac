/*
 * Declares the device helper operations and read-only properties that Utils implements.
 */
package com.dorsatro.driverNTSterminal.provider.util

import android.content.Context

interface UtilsApi {
    fun navigateTo(lat: Double, lon: Double)
    fun launchZello()
    fun callTo(phone: String)
    fun isZelloAvailable(): Boolean
    fun isSipAvailable(): Boolean
    val version: String
    val imei: String
    val isCallsPossible: Boolean
    val context: Context
}
