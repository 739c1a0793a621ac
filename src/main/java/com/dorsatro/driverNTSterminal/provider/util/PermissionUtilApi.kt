/*
 * Declares the calls for checking runtime permissions, requesting them and handling the result
 * callback.
 */
package com.dorsatro.driverNTSterminal.provider.util

interface PermissionUtilApi {
    fun isPermissionEnabled(): Boolean
    fun requestMultiplePermissions()
    fun onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean
}
