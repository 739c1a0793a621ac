/*
 * Checks and requests the fine-location runtime permission and reads the result of that request.
 * isPermissionEnabled is true only when every entry in permissions is granted.
 * requestMultiplePermissions asks for the missing ones under request code 101, and
 * onRequestPermissionResult reads grants for that same code. Both the request and the rationale
 * check cast context to Activity, so those paths need an Activity context.
 */
package com.dorsatro.driverNTSterminal.provider.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

class PermissionUtil(val context: Context) : PermissionUtilApi {
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun isPermissionEnabled(): Boolean {

        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun requestMultiplePermissions() {
        val remainingPermissions = arrayListOf<String>()
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                remainingPermissions.add(permission)
            }

        }
        // This runs even when nothing is missing, in which case an empty array is passed along
        // with code 101.
        ActivityCompat.requestPermissions(
            context as Activity,
            remainingPermissions.toTypedArray(),
            101
        )
    }

    override fun onRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Any code other than 101 skips the checks and returns true.
        when (requestCode) {
            101 -> {
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // On the first denied entry, it asks again only when the system says a
                        // rationale should be shown. Either way it returns false, and later
                        // entries are not examined.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                context as Activity,
                                permissions[i]
                            )
                        ) {
                            requestMultiplePermissions()
                        }
                        return false
                    }
                }
            }
        }
        return true
    }
}
