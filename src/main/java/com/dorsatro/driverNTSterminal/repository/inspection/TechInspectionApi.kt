/*
 * Declares inspection-report operations: sending and fetching reports, editing and reading the
 * odometer, and checking which trip reports exist. Every method except sendDTO returns an RxJava
 * Single, which delivers one value or an error asynchronously.
 */
package com.dorsatro.driverNTSterminal.repository.inspection

import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi.FirestorePath

import io.reactivex.Single

import java.util.HashMap

interface TechInspectionApi {
    fun sendDTO(inspection: HashMap<String, Boolean>, sign: String, odometer: Int, reportType: FirestorePath, reportDate: String? = null)
    fun editOdometer(techInspectionRequest: TechInspectionRequest, newValue: Int): Single<Boolean>
    fun getReport(reportType: FirestorePath, reportDate: String? = null): Single<TechInspectionRequest>
    fun doesTodayPreDTOExist(): Single<Boolean>
    fun doesTodayPostDTOExist(): Single<Boolean>
    fun doesPostDTORequired(): Single<Boolean>
    fun getOdometer(): Single<Long>
}
