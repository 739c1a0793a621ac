/*
 * Holds the send action for the COVID questions screen; onSend only logs.
 */
package com.dorsatro.driverNTSterminal.ui.covid

import androidx.lifecycle.ViewModel
import timber.log.Timber

class CovidQuestionsViewModel : ViewModel() {
    fun onSend() {
        Timber.i("onSend")

    }

}
