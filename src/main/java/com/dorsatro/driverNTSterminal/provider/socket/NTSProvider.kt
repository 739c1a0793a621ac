/*
 * Implements NTSApi by turning each call into an Intent that starts ForegroundService. The
 * constructor subscribes to the location provider and caches the newest fix in location.
 * serviceRequest stamps any location-aware body with either a location passed in or that cache,
 * then sends the body as an extra keyed by the request's methodName. login first fetches the
 * provider's last location, getJobs first looks up the driver id, and most other calls forward
 * their request directly.
 */
package com.dorsatro.driverNTSterminal.provider.socket

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcelable

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.request.GetFutureJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetMessageListRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetRevenueRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LoginRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LogoutRequest
import com.dorsatro.driverNTSterminal.datamodel.request.MarkAsReadMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.RegistrationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SendMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetLocationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetSignatureRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest
import com.dorsatro.driverNTSterminal.provider.location.LocationProvider
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class NTSProvider(
    private val appContext: Context,
    private val locationProvider: LocationProvider,
    private val profileDao: ProfileDao
    ) : NTSApi {

    @Volatile
    private var location: Location? = null
    /**
     * Handle of the constructor's location subscription; nothing in this class disposes it.
     */
    private val locationSubscription: Disposable

    init {

        // Starts in the constructor, so caching begins as soon as the provider is built.
        this.locationSubscription = locationProvider.locationObs
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                location = it
            }, {
                // Under the Rx contract an error ends the stream, so location keeps its last value
                // from then on.
                Timber.i("NOOOO $it")
            })

    }

    override fun login(req: LoginRequest) {
        Timber.i("login")

        // Passes the provider's last location explicitly, so the login body is stamped with it
        // rather than with the cached field.
        locationProvider.getLastLocation().subscribe({
            serviceRequest(RequestList.LOGIN, req, it)
        }, {
            Timber.e(it)
        })
    }

    /**
     * Only bodies that implement LocationAccessInterface get coordinates; other bodies are sent
     * unchanged.
     */
    private fun serviceRequest(
        requestType: RequestList,
        requestBody: Parcelable,
        lastLocation: Location? = null
    ) {
        try {
            // Use the given location if any, otherwise the last observed one.
            if (lastLocation != null && requestBody is LocationAccessInterface) {
                requestBody.location(lastLocation.latitude, lastLocation.longitude)
            } else {
                if (requestBody is LocationAccessInterface) {
                    // With no passed location and no cached fix, location!! throws
                    // NullPointerException. The catch below then drops the request, so no intent
                    // is sent.
                    requestBody.location(location!!.latitude, location!!.longitude)
                }
            }
            val intent = Intent(appContext.applicationContext, ForegroundService::class.java)
            // Action and extra key both come from methodName, so one RequestList value names the
            // operation and locates its body.
            intent.action = requestType.methodName
            intent.putExtra(requestType.methodName, requestBody)
            appContext.startService(intent)
        } catch (e: NullPointerException) {
            // Any NullPointerException in the block, not only a missing location, ends here and is
            // logged only as a warning.
            Timber.w("serviceRequest exception: NullPointerExc")
        }
    }

    override fun logout(request: LogoutRequest) {
        serviceRequest(RequestList.LOGOUT, request)
    }

    override fun setSignature(request: SetSignatureRequest) {
        serviceRequest(RequestList.SET_SIGNATURE, request)
    }

    override fun getJobs(sourceEnum: GetJobRequestSourceEnum) {
        // The driver id is fetched on an io thread and the request is sent from the main thread.
        // If the lookup fails, nothing is sent.
        profileDao.getDriverId()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ driverId ->
                serviceRequest(
                    RequestList.GET_JOBS,
                    GetJobsRequest(
                        driverId,
                        sourceEnum.name
                    )
                )
            }, {
                it.printStackTrace()
                Timber.i("catch")
            })

    }

    /**
     * Needs a cached location. Without one, serviceRequest drops the request as it drops any
     * location-aware request.
     */
    override fun setJobStatus(request: SetStatusRequest) {
        // With no cached fix, the request's latitude and longitude keep whatever values they
        // already held.
        location?.let {
            request.latitude = it.latitude
            request.longitude = it.longitude
        }
        Timber.i("request test $request")
        serviceRequest(RequestList.SET_JOB_STATUS, request)
    }

    override fun getFutureJobs(request: GetFutureJobsRequest) {
        serviceRequest(RequestList.GET_FUTURE_JOB, request)
    }

    override fun setLocation(request: SetLocationRequest) {
        serviceRequest(RequestList.SET_LOCATION, request)
    }

    override fun getMessageList(request: GetMessageListRequest) {
        serviceRequest(RequestList.GET_MESSAGE_LIST, request)
    }

    override fun sendMessage(request: SendMessageRequest) {
        serviceRequest(RequestList.SEND_MESSAGE, request)
    }

    override fun markAsReadMessage(request: MarkAsReadMessageRequest) {
        // Intentionally does nothing.
    }

    override fun registerDriver(request: RegistrationRequest) {
        serviceRequest(RequestList.REGISTER_DRIVER, request)
    }

    override fun getRevenue(request: GetRevenueRequest) {
        serviceRequest(RequestList.GET_REVENUE, request)
    }

    override fun startPeriodicRequests() {
        // Unlike serviceRequest, this sends only the PERIODIC action, with no extra and no
        // exception handling.
        val intent = Intent(appContext.applicationContext, ForegroundService::class.java)
        intent.action = ForegroundService.PERIODIC
        appContext.startService(intent)
    }

}
