package com.dorsatro.driverNTSterminal.provider.location

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * LiveData holding the current [GpsStatus].
 */
class GpsStatusListener constructor(private val context: Context) : LiveData<GpsStatus>() {
}
