/*
 * Declares the Firestore operations used for a driver's pre-trip and post-trip inspection reports
 * and per-plate odometer readings. The reads, the existence check and the odometer edit return
 * RxJava Singles, while sending an inspection returns nothing.
 */
package com.dorsatro.driverNTSterminal.provider.firebase

import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp

import io.reactivex.Single

import java.util.HashMap

interface FirebaseApi {

    /**
     * PRETRIP and POSTTRIP name report subcollections by their enum name, while ODOMETER names a
     * map field on the driver document.
     */
    enum class FirestorePath { PRETRIP, POSTTRIP, ODOMETER }


    fun sendInspection(driver: LoginResp,
                       conditions: HashMap<String, Boolean>,
                       sign: String,
                       odometer: Int,
                       inspPath: FirebaseApi.FirestorePath,
                       reportDate: String? = null)

    fun getReport(driver: LoginResp, inspPath: FirestorePath, reportDate: String? = null): Single<TechInspectionRequest>

    fun editOdometer(inspection: TechInspectionRequest,
                     newValue: Int): Single<Boolean>

    fun getOdometer(driver: LoginResp): Single<Long>

    fun doesDTOExist(driver: LoginResp,
                     firestorePath: FirebaseApi.FirestorePath,
                     searchDate: String?): Single<Boolean>
}
