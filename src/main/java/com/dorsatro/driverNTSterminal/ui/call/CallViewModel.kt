/*
 * View model for the call screen, kept across configuration changes by the lifecycle library.
 */
package com.dorsatro.driverNTSterminal.ui.call

import androidx.lifecycle.ViewModel

class CallViewModel : ViewModel() {

    fun callDispatcher() {
    }

}
