/*
 * Loads tech inspection reports from TechInspectionApi into techReportLiveData and applies
 * odometer edits. Its subscriptions share one CompositeDisposable that onCleared disposes. After a
 * successful edit the pre-trip report is fetched again, so observers receive the updated copy.
 */
package com.dorsatro.driverNTSterminal.ui.techReport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionApi

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class TechReportViewModel(private val techInspectionApi: TechInspectionApi) : ViewModel() {
    fun getPostTrip() {
        disposable.add(techInspectionApi.getReport(FirebaseApi.FirestorePath.POSTTRIP).subscribe({
            // Setting .value needs the main thread, and this chain picks no scheduler, so it
            // depends on the thread on which getReport emits.
            techReportLiveData.value = it
        }, { Timber.e(it) }))
    }

    fun getPreTrip() {
        disposable.add(techInspectionApi.getReport(FirebaseApi.FirestorePath.PRETRIP).subscribe({
            techReportLiveData.value = it
        }, { Timber.e(it) }))
    }

    val techReportLiveData: MutableLiveData<TechInspectionRequest> = MutableLiveData()
    val disposable: CompositeDisposable = CompositeDisposable()

    fun editOdometer(techInspectionRequest: TechInspectionRequest, newValue: Int) {
        disposable.add(techInspectionApi.editOdometer(techInspectionRequest, newValue).subscribe({
            Timber.i("res: $it")
            // Only a true result triggers a refetch, while false or an error leaves the shown
            // report as it was.
            if (it) getPreTrip()
        }, { Timber.e(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposable.isDisposed) disposable.dispose()
    }
}
