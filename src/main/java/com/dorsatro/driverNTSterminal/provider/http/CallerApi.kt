/*
 * Sends a MakeCallReq as a JSON POST and returns the MakeCallResp as an RxJava Observable. The
 * companion factory connects Gson conversion, the RxJava2 call adapter and an OkHttp client to a
 * base URL taken from the caller.url system property or a built-in default.
 */
package com.dorsatro.driverNTSterminal.provider.http

import com.dorsatro.driverNTSterminal.datamodel.request.MakeCallReq
import com.dorsatro.driverNTSterminal.datamodel.response.MakeCallResp
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Retrofit2 API for making calls.
 */

interface CallerApi {
    /**
     * The relative path is resolved against the base URL, so that URL must end with a slash.
     */
    @POST("makeCall")
    fun makeCall(@Body request: MakeCallReq): Observable<MakeCallResp>

    companion object Factory {
        // Each call builds a separate OkHttp client and Retrofit instance.
        fun create(): CallerApi {
            val httpClient = OkHttpClient.Builder()
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("caller.url", "http://calls-host.example:3601/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()

            return retrofit.create(CallerApi::class.java)
        }
    }
}
