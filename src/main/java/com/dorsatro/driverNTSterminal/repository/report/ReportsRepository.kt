/*
 * Fetches revenue reports for the stored driver and republishes them to observers. getReports
 * looks up the driver id through ProfileDao and sends a revenue request over NTSApi. The reply
 * does not come back from that call: it arrives on ForegroundService's shared response stream,
 * which this repository subscribes to when it is constructed. Only successful GET_REVENUE results
 * are pushed into a BehaviorSubject, so anyone observing getReportsSubject gets the latest report
 * list even after it arrived.
 */
package com.dorsatro.driverNTSterminal.repository.report

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.GetRevenueRequest
import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

class ReportsRepository(
        val ntsApi: NTSApi,
        val profileDao: ProfileDao
) : ReportsApi {

    private val reportsSubject: Subject<List<ReportResponse>> = BehaviorSubject.create()

    val compositeDisposable = CompositeDisposable()

    /**
     * Subscribed for the repository's whole lifetime; every failure and every other request type
     * is ignored here.
     */
    val responseSubscription: Disposable = ForegroundService.responsePublishSubject.subscribe { result ->
        when (result) {
            is Result.Success -> {
                Timber.i("success ${result.requestList}")
                when (result.requestList) {
                    RequestList.GET_REVENUE -> {
                        result.data as MutableList<ReportResponse>
                        if (result.data.isEmpty()) reportsSubject.onNext(mutableListOf())
                        else reportsSubject.onNext(result.data)

                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun getReportsSubject(): Subject<List<ReportResponse>> = reportsSubject

    /**
     * The driver id query runs on the io scheduler, the revenue request is sent from the main
     * thread, and the disposable is kept in compositeDisposable.
     */
    override fun getReports(dateStart: String, dateEnd: String) {
        compositeDisposable.add(profileDao.getDriverId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { driverId ->
                    ntsApi.getRevenue(GetRevenueRequest(driverId, dateStart, dateEnd))
                })

    }

}
