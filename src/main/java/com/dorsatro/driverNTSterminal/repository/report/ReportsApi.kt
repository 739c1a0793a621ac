/*
 * Contract for fetching reports between two dates and observing the resulting lists through a
 * subject.
 */
package com.dorsatro.driverNTSterminal.repository.report

import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse

import io.reactivex.subjects.Subject

interface ReportsApi {
    fun getReportsSubject(): Subject<List<ReportResponse>>
    fun getReports(dateStart: String, dateEnd: String)

}
