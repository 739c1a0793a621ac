/*
 * Handles the jobs list's row actions as its JobsTakeListener. Taking a job and navigating go to
 * the repository, calls go to the utils API, and card taps go to navigation. When a job has more
 * than one phone, the numbers are sent out as a one-shot Event so the UI can offer a choice.
 * getWeather posts forecasts to forecastLD; its subscription is kept in compositeDisposable and
 * disposed in onCleared.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.datamodel.Event
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Phone
import com.dorsatro.driverNTSterminal.datamodel.response.forecast.ForecastResponse
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.WeatherApi
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class JobsViewModel(val repositoryApi: RepositoryApi,
                    private val utilsApi: UtilsApi,
                    private val navigationUI: NavUIApi,
                    private val weatherApi: WeatherApi
):ViewModel(), JobsTakeListener {

    val compositeDisposable = CompositeDisposable()

    /**
     * Wrapped in Event so an observer that re-subscribes, for example after rotation, can tell the
     * chooser request was already handled.
     */
    val phoneChooserLiveEvent = MutableLiveData<Event<Array<Phone>>>()
    val forecastLD = MutableLiveData<ForecastResponse>()



    override fun onTakeJob(job: Job) {
        repositoryApi.changeStatus(job)
    }

    override fun navigate(addr: Address) {
        repositoryApi.navigate(addr)
    }

    override fun phoneCall(phones: Array<Phone>) {
        // With two or more phones the UI is asked to choose. Otherwise the first number is dialled
        // directly; an empty array fails at phones[0] with an index error.
        if (phones.size > 1)
            phoneChooserLiveEvent.value = Event(phones)
        else
            phoneCall(phones[0].number)
    }

    fun phoneCall(phone: String){
        utilsApi.callTo(phone)
    }


    override fun onCardClick(job: Job, from: JobType) {
        navigationUI.toDetails(job, from)
    }


    fun getWeather() {
        // The subscription is added to compositeDisposable so onCleared can cancel it if the
        // ViewModel dies before the request finishes.
        compositeDisposable.add(
                weatherApi.getWeather().subscribe({
                    // postValue can be called from any thread, whichever scheduler getWeather
                    // emits on.
                    forecastLD.postValue(it)
                }, {
                    // A failed request is only logged; forecastLD keeps its previous value.
                    Timber.e(it)
                })
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added by getWeather. Once disposed, the CompositeDisposable
        // also disposes anything added to it later.
        compositeDisposable.dispose()
    }

}
