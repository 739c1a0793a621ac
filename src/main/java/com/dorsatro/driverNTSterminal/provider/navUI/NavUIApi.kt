/*
 * Carries navigation, error, message, location-warning and loading signals from non-UI code to the
 * UI through shared observable holders that an implementation supplies. Each default method wraps
 * its value in Event and posts it with postValue, which can be called from any thread and is
 * delivered on the main thread. If several posts land before the main thread runs, observers see
 * only the last one. Loading state goes through an Rx Subject instead, which emits each value at
 * once to its current subscribers.
 */
package com.dorsatro.driverNTSterminal.provider.navUI

import androidx.lifecycle.MutableLiveData

import com.dorsatro.driverNTSterminal.NavGraphDirections
import com.dorsatro.driverNTSterminal.datamodel.Event
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.ui.login.LoginFragmentDirections

import io.reactivex.subjects.Subject

interface NavUIApi {
    /**
     * Carries both Boolean values and directions objects, so its observer has to tell them apart.
     */
    val navigationCommands: MutableLiveData<Event<Any>>
    val errorEvent: MutableLiveData<Event<Result.Error>>
    val msgEvent: MutableLiveData<Event<String>>
    val locationWarningEvent: MutableLiveData<Event<Boolean>>

    val isLoading: Subject<Boolean>

    /**
     * Posts true instead of a directions object to ask for a step back.
     */
    fun up() {
        navigationCommands.postValue(Event(true))
    }

    fun toPhoneChooser() {
        navigationCommands.postValue(Event(NavGraphDirections.actionGlobalPhone()))
    }

    /**
     * reportDate may be left null, and null is then passed on as the destination argument.
     */
    fun toTechInspection(
        inspectionType: String, reportDate: String? = null
    ) {
        navigationCommands.postValue(
            Event(
                NavGraphDirections.actionGlobalInspection(
                    inspectionType,
                    reportDate
                )
            )
        )
    }

    fun toDetails(job: Job, from: JobType) {
        navigationCommands.postValue(Event(NavGraphDirections.actionGlobalDetail(job.id, from)))
    }

    fun toSignPad(signer: String) {
        navigationCommands.postValue(Event(NavGraphDirections.actionGlobalSignPad(signer)))
    }

    fun toLogin() {
        navigationCommands.postValue(Event(LoginFragmentDirections.actionGlobalLogin()))
    }

    fun fromLoginToCurrent() {
        navigationCommands.postValue(
            Event(
                LoginFragmentDirections.actionLoginFragmentToCurrentJobsFragment()
            )
        )
    }

    fun sendError(error: Result.Error) {
        errorEvent.postValue(Event(error))
    }

    fun showMessage(msg: String) {
        msgEvent.postValue(Event(msg))
    }

    fun showLocationWarningMessage(isGPSAvail: Boolean) {
        locationWarningEvent.postValue(Event(isGPSAvail))
    }

    fun isLoading(isLoading: Boolean){this.isLoading.onNext(isLoading)}

}
