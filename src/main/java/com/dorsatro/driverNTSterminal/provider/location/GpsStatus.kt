/*
 * Models the GPS provider as enabled or disabled, each carrying a string resource id for the
 * message to display.
 */
package com.dorsatro.driverNTSterminal.provider.location

import androidx.annotation.StringRes
import com.dorsatro.driverNTSterminal.R

/**
 * States of the GPS provider.
 */
sealed class GpsStatus {
    data class Enabled(@StringRes val message: Int = R.string.gps_status_enabled) : GpsStatus()
    data class Disabled(@StringRes val message: Int = R.string.gps_status_disabled) : GpsStatus()
}
