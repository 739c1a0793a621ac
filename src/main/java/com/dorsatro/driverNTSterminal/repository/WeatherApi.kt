/*
 * Declares a source of weather forecasts delivered as an RxJava Observable.
 */
package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.datamodel.response.forecast.ForecastResponse

import io.reactivex.Observable

interface WeatherApi {
    fun getWeather(): Observable<ForecastResponse>
}
