/*
 * Runs as a foreground service that holds a socket connection, sends one-off requests that arrive
 * as intents, and, after login or a periodic intent, sends a location report and a job poll every
 * minute. onStartCommand matches the intent action against RequestList. parseRequest then casts
 * the parcelable extra stored under that same action and emits it over the socket. Each reply
 * becomes a Result.Success or Result.Error on the shared responsePublishSubject. A HandlerThread
 * runs the minute loop: startPeriodicRequests starts it, and stopPeriodicRequests stops it on
 * logout or destroy. The location stream keeps lastLocation current, and setLocation compares it
 * with the previous sample to report MOVING or STOPPED.
 */
package com.dorsatro.driverNTSterminal.provider.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Parcelable

import com.dorsatro.driverNTSterminal.Constants
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.GetFutureJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetMessageListRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetRevenueRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LoginRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LogoutRequest
import com.dorsatro.driverNTSterminal.datamodel.request.MarkAsReadMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.RegistrationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.RequestInterface
import com.dorsatro.driverNTSterminal.datamodel.request.SendMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetLocationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetSignatureRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest
import com.dorsatro.driverNTSterminal.datamodel.request.TrackStatus
import com.dorsatro.driverNTSterminal.datamodel.response.ErrorResponse
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.provider.location.LocationProvider
import com.dorsatro.driverNTSterminal.provider.notifications.NotificationProviderApi
import com.dorsatro.driverNTSterminal.provider.socket.SocketProvider
import com.dorsatro.driverNTSterminal.provider.voip.IncomingCallReceiver
import com.dorsatro.driverNTSterminal.provider.voip.SipProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.koin.android.ext.android.getKoin

import timber.log.Timber

class ForegroundService : Service() {

    /**
     * Holds this service's subscriptions until onDestroy disposes them; anything added after that
     * is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each dependency is fetched from Koin on first use, not when the service is constructed; the
     * socket, for example, is first resolved in onCreate.
     */
    private val socket by lazy { getKoin().get<SocketProvider>() }
    private val notificationProvider by lazy { getKoin().get<NotificationProviderApi>() }
    private val locationProvider by lazy { getKoin().get<LocationProvider>() }
    private val profileDao by lazy { getKoin().get<ProfileDao>() }
    /**
     * Receives the VoIP settings from a successful LOGIN reply once the driver row is stored.
     */
    val sipProvider by lazy { getKoin().get<SipProvider>() }
    /**
     * Created with the service but registered only in onCreate and unregistered only in onDestroy,
     * so those two calls must stay paired.
     */
    private val incomingCallReceiver = IncomingCallReceiver()

    /**
     * Bound to the NTSForeground thread's looper; it stays null until onCreate sets it, so the ?.
     * calls on it do nothing before then.
     */
    private var mServiceHandler: Handler? = null
    @Volatile
    private var isPeriodicRunning = false
    /**
     * Ensures the location stream is subscribed once per service instance, although onStartCommand
     * runs on every start.
     */
    private var isTrackingLocation = false
    /**
     * Newest fix from the location stream, written in main-thread callbacks; it stays null until
     * the first fix, and until then setLocation sends nothing.
     */
    private var lastLocation: Location? = null
    /**
     * previousLocation and recentLocation are the two samples setLocation compares; each tick
     * moves recent into previous, then copies lastLocation into recent.
     */
    private var previousLocation: Location? = null
    private var recentLocation: Location? = null

    companion object {
        /**
         * One subject shared by every instance and every subscriber; as a PublishSubject it
         * delivers only results emitted after a subscriber joins and replays nothing.
         */
        val responsePublishSubject: PublishSubject<Result<*>> =
            PublishSubject.create()

        /**
         * Intent action that starts the minute loop without a login.
         */
        const val PERIODIC = "periodic"
    }

    override fun onCreate() {
        super.onCreate()

        Timber.i("onCreate")

        // Notification channels exist only from API 26; they are created before startForeground so
        // the foreground notification can be posted on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationProvider.createNotificationChannels()

        // The service becomes foreground first in onCreate, before the socket connects or the
        // thread starts.
        startForeground(
            notificationProvider.NOTIFICATION_ID,
            notificationProvider.getForegroundNotification()
        )

        // Background thread for the periodic requests.
        val handlerThread = HandlerThread("NTSForeground")
        // The thread must be started before its looper is read below; onDestroy quits that looper.
        handlerThread.start()

        // The connection is opened once per service instance and closed in onDestroy.
        socket.connect()
        notificationProvider.pushInit()

        // This handler will be used to run the loop in the background thread.
        mServiceHandler = Handler(handlerThread.looper)

        // Incoming SIP calls arrive as the broadcast that SipProvider puts in its pending intent.
        val callFilter = IntentFilter(Constants.INCOMING_CALL_ACTION)
        // From API 33 the exported flag is passed explicitly; older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(incomingCallReceiver, callFilter, RECEIVER_EXPORTED)
        else registerReceiver(incomingCallReceiver, callFilter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Location updates are requested on every start command, so they begin once the permission
        // is granted; the subscription below is made on the first one only.
        locationProvider.requestLocationUpdates()

        // Any exception from this call is caught and logged, so a failure here does not stop
        // onStartCommand.
        kotlin.runCatching {
            locationProvider.getLastLocation()
        }.onFailure {
            Timber.e("No way")
        }

        if (!isTrackingLocation) {
            isTrackingLocation = true
            // Fixes are delivered on the main thread, so lastLocation is only written there;
            // setLocation also reads it in main-thread callbacks.
            compositeDisposable.addAll(
                locationProvider.locationObs
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            lastLocation = it
                        },
                        {
                            Timber.i("NOOOO $it")
                        }
                    )
            )
        }

        // An action equal to any RequestList methodName goes to parseRequest, and the PERIODIC
        // action only starts the loop; a null intent cannot match PERIODIC.
        if (RequestList.values().any { it.methodName == intent?.action }) {
            parseRequest(intent)
        } else if (intent?.action == PERIODIC) {
            startPeriodicRequests()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun parseRequest(intent: Intent?) {
        val requestList: RequestList? =
            RequestList.values().firstOrNull { it.methodName == intent?.action }

        // The extra is read using the action string as its key, so a sender must store the request
        // under the same name as the action.
        val extra: Parcelable? = intent?.getParcelableExtra(intent.action)

        // Each case casts the extra to its action's request class; a missing extra, or one of
        // another class, makes the cast throw inside onStartCommand, and any RequestList value not
        // listed throws NotImplementedError.
        val request: Parcelable = when (requestList) {
            RequestList.LOGIN -> extra as LoginRequest
            RequestList.LOGOUT -> extra as LogoutRequest
            RequestList.SET_SIGNATURE -> extra as SetSignatureRequest
            RequestList.GET_JOBS -> extra as GetJobsRequest
            RequestList.SET_JOB_STATUS -> extra as SetStatusRequest
            RequestList.GET_FUTURE_JOB -> extra as GetFutureJobsRequest
            RequestList.SET_LOCATION -> extra as SetLocationRequest
            RequestList.GET_MESSAGE_LIST -> extra as GetMessageListRequest
            RequestList.SEND_MESSAGE -> extra as SendMessageRequest
            RequestList.MARK_AS_READ_MESSAGE -> extra as MarkAsReadMessageRequest
            RequestList.REGISTER_DRIVER -> extra as RegistrationRequest
            RequestList.GET_REVENUE -> extra as GetRevenueRequest
            else -> {
                throw NotImplementedError()
            }
        }

        Timber.i("request: $request")

        // requestList cannot be null here, because onStartCommand calls this only on a match and
        // the when above throws otherwise; every request class must implement RequestInterface for
        // this cast.
        compositeDisposable.add(
            socket.emit(requestList!!.methodName, request as RequestInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only the exact status "success" counts; any other status takes the error
                        // path, where data must be an ErrorResponse.
                        if (it.status == "success") {

                            when (requestList) {

                                /**
                                 * Login
                                 */
                                RequestList.LOGIN -> {

                                    val driver = it.data as LoginResp

                                    Timber.i("driver $driver")

                                    driver.fakeId = "1"

                                    profileDao.insertUser(driver)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                            {
                                                Timber.i("insertUser user success")
                                                // The SIP profile is set up only when the login
                                                // reply carries voip settings, and only after the
                                                // insert succeeds.
                                                driver.voip?.let { voip -> sipProvider.initSipProfile(voip) }
                                                // For LOGIN, Success is published only after the
                                                // user row is stored; if the insert fails, an
                                                // Error is published instead.
                                                responsePublishSubject.onNext(
                                                    Result.Success(
                                                        requestList = requestList,
                                                        data = driver
                                                    )
                                                )
                                            },
                                            {
                                                it.printStackTrace()
                                                Timber.e("insertUser failed $it")
                                                responsePublishSubject.onNext(
                                                    Result.Error(
                                                        requestList = requestList,
                                                        data = ErrorResponse(code = 0, msg = "Could not store the driver", detail = it.toString())
                                                    )
                                                )
                                            }
                                        )

                                    // Called right after the insert is subscribed, not inside its
                                    // callbacks, so the loop starts whether the insert succeeds or
                                    // fails.
                                    startPeriodicRequests()
                                }
                                RequestList.LOGOUT,
                                RequestList.SET_SIGNATURE,
                                RequestList.GET_JOBS,
                                RequestList.SET_JOB_STATUS,
                                RequestList.GET_FUTURE_JOB,
                                RequestList.SEND_MESSAGE,
                                RequestList.MARK_AS_READ_MESSAGE,
                                RequestList.REGISTER_DRIVER,
                                RequestList.GET_REVENUE -> {

                                    // A SET_JOB_STATUS reply with no data publishes the request's
                                    // legId instead, so subscribers still learn which leg changed;
                                    // a reply with data takes the generic path.
                                    if (it.data == null && requestList == RequestList.SET_JOB_STATUS) {

                                        responsePublishSubject.onNext(
                                            Result.Success(
                                                requestList = requestList,
                                                data = (request as SetStatusRequest).legId
                                            )
                                        )
                                    } else {

                                        if (requestList == RequestList.LOGOUT) {
                                            // The loop stops before Success is published, so no
                                            // new tick is scheduled after logout; replies already
                                            // in flight can still arrive.
                                            stopPeriodicRequests() // interrupt periodic get jobs to logout
                                        }
                                        responsePublishSubject.onNext(
                                            Result.Success(
                                                requestList = requestList,
                                                data = it.data
                                            )
                                        )
                                    }
                                }
                                /**
                                 * GPS
                                 */
                                RequestList.SET_LOCATION -> {
                                    Timber.i("should remove this, $it")
                                }
                                /**
                                 * Chat
                                 */
                                RequestList.GET_MESSAGE_LIST -> {

                                    // The reply is paired with the date sent in the request, so
                                    // subscribers can tell which date the list belongs to.
                                    val dateResponsePair = Pair(
                                        (request as GetMessageListRequest).date,
                                        it.data
                                    )
                                    responsePublishSubject.onNext(
                                        Result.Success(
                                            requestList = requestList,
                                            data = dateResponsePair
                                        )
                                    )
                                }
                                else -> {}
                            }
                        } else {

                            Timber.i("Error from server $it")

                            responsePublishSubject.onNext(
                                Result.Error(
                                    requestList = requestList,
                                    data = it.data as ErrorResponse
                                )
                            )
                        }
                    },
                    {
                        // A request that fails (e.g. its reply can't be parsed) reaches subscribers
                        // as an Error, as a connect error does.
                        Timber.i("Fail 3 $it")
                        // Code 0 is the value this service uses for failures raised on the device,
                        // here and for a failed insert.
                        responsePublishSubject.onNext(
                            Result.Error(
                                requestList = requestList,
                                data = ErrorResponse(code = 0, msg = "Please check your Internet connection", detail = it.toString())
                            )
                        )
                    }
                )
        )
    }

    /**
     * Posted by startPeriodicRequests and run on the NTSForeground thread; it only starts the
     * async calls, whose callbacks run on the main thread.
     */
    private val runnable = object : Runnable {
        override fun run() {

            Timber.i("runnable")

            // Each tick reads the driver id twice, once for the location report and once for the
            // job poll; both run asynchronously, so their replies can arrive in either order.
            setLocation()
            getJobs()

            // Reschedules itself every 60 000 ms (one minute) on the handler thread, unless
            // stopPeriodicRequests ran meanwhile; it also removes the pending post.
            if (isPeriodicRunning) mServiceHandler?.postDelayed(this, 1000 * 60)
        }
    }

    /**
     * Sends a GET_JOBS request tagged with the TIMER source and publishes its reply the same way
     * an intent-driven GET_JOBS does; transport failures are only logged, not published.
     */
    private fun getJobs() {

        compositeDisposable.add(
            profileDao.getDriverId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { driverId ->

                        socket.emit(
                            RequestList.GET_JOBS.methodName,
                            GetJobsRequest(driverId, GetJobRequestSourceEnum.TIMER.name)
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({

                                // Same status rule as in parseRequest: anything other than
                                // "success" must carry an ErrorResponse.
                                if (it.status == "success") {
                                    responsePublishSubject.onNext(
                                        Result.Success(
                                            requestList = RequestList.GET_JOBS,
                                            data = it.data
                                        )
                                    )
                                } else {
                                    responsePublishSubject.onNext(
                                        Result.Error(
                                            requestList = RequestList.GET_JOBS,
                                            data = it.data as ErrorResponse
                                        )
                                    )
                                }
                            }, {
                                Timber.i("getJobs fail $it")
                            })
                    },
                    {
                        it.printStackTrace()
                        Timber.i("first catch $it")
                    }
                )
        )
    }

    /**
     * Sends lastLocation with a track status worked out from the last two samples; no report goes
     * out while no fix has arrived.
     */
    private fun setLocation() {

        compositeDisposable.add(
            profileDao.getDriverId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { driverId ->

                        if (lastLocation != null) {

                            // MOVING is the default, and it is kept on the first report, when
                            // there is no previous sample yet.
                            var trackStatus = TrackStatus.MOVING.ordinal
                            // The shift happens on every report, so two ticks that see the same
                            // lastLocation compare a fix with itself.
                            if (recentLocation != null) {
                                previousLocation = recentLocation
                            }
                            recentLocation = lastLocation

                            if (previousLocation != null) {
                                val disArray = FloatArray(3)

                                Location.distanceBetween(
                                    previousLocation!!.latitude,
                                    previousLocation!!.longitude,
                                    recentLocation!!.latitude,
                                    recentLocation!!.longitude,
                                    disArray
                                )
                                /**
                                 * Comparing current location with previous
                                 */
                                trackStatus = if (disArray[0] * 3.2808 > 100.0) { //Distance in meters is converted to feet
                                    TrackStatus.MOVING.ordinal
                                } else {
                                    TrackStatus.STOPPED.ordinal
                                }

                                Timber.i(
                                    "TEST trackStatus: $trackStatus ${disArray[0] * 3.2808 > 100.0}"
                                )
                            }

                            // Speed and bearing come straight from the fix; the reply is only
                            // logged and never published.
                            socket.emit(
                                RequestList.SET_LOCATION.methodName,
                                SetLocationRequest(
                                    driverId,
                                    lastLocation!!.latitude,
                                    lastLocation!!.longitude,
                                    lastLocation!!.speed,
                                    lastLocation!!.bearing,
                                    trackStatus
                                )
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({

                                    Timber.i("save location $it")
                                }, {
                                    Timber.i("save location fail $it")
                                })
                        }
                    },
                    {
                        Timber.i("second catch $it")
                    }
                )
        )
    }

    /**
     * The flag stops a second call, such as a PERIODIC intent after login or a repeated login,
     * from posting a second loop. The first tick runs at once, not after a minute.
     */
    private fun startPeriodicRequests() {

        if (!isPeriodicRunning) {
            isPeriodicRunning = true
            mServiceHandler?.post(runnable)
        }
    }

    /**
     * Clearing the flag keeps a tick that is already running from rescheduling itself;
     * removeCallbacks drops the tick that is waiting.
     */
    private fun stopPeriodicRequests() {
        isPeriodicRunning = false
        mServiceHandler?.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        unregisterReceiver(incomingCallReceiver)
        socket.disconnect()
        // The loop is stopped before its looper quits, so nothing re-posts while the thread shuts
        // down.
        stopPeriodicRequests()
        // quitSafely lets messages that are already due run, drops delayed ones, and then ends the
        // thread.
        mServiceHandler?.looper?.quitSafely()
        // Location updates are stopped here, although onStartCommand requests them on every start.
        locationProvider.removeLocationUpdates()

        // Disposing also cancels the location subscription and any pending socket or database
        // callbacks held here.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }
}
