package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.datamodel.response.forecast.ForecastResponse
import com.dorsatro.driverNTSterminal.provider.http.ForecastApi
import com.dorsatro.driverNTSterminal.provider.location.LocationProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WeatherRepository(
    val locationProvider: LocationProvider,
    val forecastApi: ForecastApi
): WeatherApi {
    override fun getWeather(): Observable<ForecastResponse> {
        // Each non-null last location leads to one forecast emission, or to the request's error. A
        // null location produces no emission at all. Disposing the result ends both requests.
        return Observable.create { emitter ->
            val disposables = CompositeDisposable()
            emitter.setDisposable(disposables)
            disposables.add(locationProvider.getLastLocation().subscribe({
                if (it != null) {
                    // The forecast request runs on the io scheduler, and its result is delivered
                    // on the main thread.
                    disposables.add(forecastApi.getForecast(it.latitude, it.longitude).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                        Schedulers.io()).subscribe({ forecast ->
                            emitter.onNext(forecast)
                    }, { error ->
                            emitter.onError(error)
                    }))
                }
            }, { error -> emitter.onError(error) }))
        }
    }

}
