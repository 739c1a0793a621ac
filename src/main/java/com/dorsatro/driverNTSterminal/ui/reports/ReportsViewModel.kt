/*
 * Loads the last seven days of reports through ReportsApi and exposes the loading flag and the
 * chosen date range as LiveData. getLastWeekReport works out the range, publishes it, then calls
 * getReports, which raises the loading flag and sends the request. Results come back through the
 * API's subject, subscribed at construction, whose emissions clear the flag. onCleared disposes
 * that subscription.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.repository.report.ReportsApi
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import timber.log.Timber

class ReportsViewModel(val reportsApi: ReportsApi) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val dateRange = MutableLiveData<Pair<String, String>>()
    /**
     * Dates go to the API and the range LiveData as year/month/day strings with slashes.
     */
    private val sdf = SimpleDateFormat("yyyy/MM/dd")

    // Loading ends whenever the repository emits a new report list
    val disposable: Disposable = reportsApi.getReportsSubject().subscribe {
        Timber.i("test")
        isLoading.postValue(false)
    }


    fun getLastWeekReport() {
        val calendar = Calendar.getInstance()
        val currentDate = sdf.format(calendar.time)
        // Calendar handles month and year rollover when stepping back seven days.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val lastWeekDate = sdf.format(calendar.time)

        dateRange.postValue(Pair(lastWeekDate, currentDate))

        getReports(lastWeekDate, currentDate)
    }

    private fun getReports(dateStart: String, dateEnd: String) {
        // Only an emission from the reports subject sets this back to false.
        isLoading.postValue(true)
        Timber.i("$dateStart to $dateEnd")

        reportsApi.getReports(dateStart, dateEnd)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the subject from keeping a reference to this ViewModel after it is cleared.
        disposable.dispose()
    }
}
