/*
 * Fetches a weather forecast for a latitude and longitude and parses it with Gson into a
 * ForecastResponse, delivered as an Observable. The companion factory builds the client against
 * the forecast.url system property, falling back to a built-in default.
 */
package com.dorsatro.driverNTSterminal.provider.http

import com.dorsatro.driverNTSterminal.datamodel.response.forecast.ForecastResponse
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @Retrofit2 API to getting weather forecast.
 */

interface ForecastApi {
    /**
     * The fixed options sit in the relative URL, and Retrofit appends lat and lon to them as
     * further query parameters.
     */
    @GET("onecall?units=imperial&&appid=YOUR_OPENWEATHERMAP_APP_ID&exclude=minutely")
    fun getForecast(@Query("lat") lat: Double,@Query("lon") lon: Double): Observable<ForecastResponse>

    companion object Factory {
        // Each call builds a new OkHttp client, so a caller that keeps the returned instance
        // reuses one connection pool.
        fun create(): ForecastApi {
            val httpClient = OkHttpClient.Builder()
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("forecast.url", "https://api.openweathermap.org/data/2.5/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()

            return retrofit.create(ForecastApi::class.java)
        }
    }
}
