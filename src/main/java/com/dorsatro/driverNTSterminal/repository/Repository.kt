/*
 * Sends driver actions to the NTS socket provider and turns the server's replies into navigation
 * and job streams. Calls such as login, changeStatus and getFutureJobs only send a request, often
 * after showing the loading state. The replies arrive later on
 * ForegroundService.responsePublishSubject. One subscription sorts them by request type, updates
 * the cached driver and job lists, and republishes them through the subjects. logout,
 * getFutureJobs and changeStatus read the driver, which is set only by a successful LOGIN reply,
 * so a login must complete before they are called.
 */
package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.JobStatus
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import com.dorsatro.driverNTSterminal.datamodel.request.GetFutureJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LoginRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LogoutRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetSignatureRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import com.dorsatro.driverNTSterminal.provider.location.LocationProvider
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class Repository(
    override val utils: UtilsApi,
    override val ntsProvider: NTSApi,
    val profileDao: ProfileDao,
    val locationProvider: LocationProvider,
    val navUIApi: NavUIApi
) : RepositoryApi {

    /**
     * Assigned only in the LOGIN success branch. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var driver: LoginResp
    /**
     * BehaviorSubject replays the latest value to new subscribers. The array order is current,
     * helper, pool, as set in updateJobs.
     */
    override val badgeCount = BehaviorSubject.create<Array<Int>>()
    override val currentJobsSubject = BehaviorSubject.create<List<Job>>()
    override val poolJobsSubject = BehaviorSubject.create<List<Job>>()
    override val helperJobsSubject = BehaviorSubject.create<List<Job>>()
    override val futureJobsSubject = BehaviorSubject.create<List<Job>>()
    override val settingsSubject = BehaviorSubject.create<Settings>()
    override val allJobsSubject = BehaviorSubject.create<List<Job>>()
    /**
     * PublishSubject, so only observers subscribed at the moment of a single-job update receive
     * it; nothing is replayed.
     */
    override val jobUpdateSubject = PublishSubject.create<Job>()

    /**
     * Cache of the last full job list. getJobById looks up CURRENT and POOL ids here, and
     * updateJob edits it in place.
     */
    private var allJobsList: MutableList<Job> = mutableListOf()
    /**
     * Kept apart from allJobsList: only GET_FUTURE_JOB replies replace it, and updateJobs never
     * touches it.
     */
    private var futureJobList: MutableList<Job> = mutableListOf()
    /**
     * Subscribed when the object is constructed, so replies to every request type are handled for
     * as long as this object lives.
     */
    val responseSubscription: Disposable = ForegroundService.responsePublishSubject.subscribe({ result ->
        Timber.i("responsePublishSubject")
        when (result) {
            is Result.Success -> {
                Timber.i("success ${result.requestList}")
                when (result.requestList) {
                    RequestList.REGISTER_DRIVER -> TODO()
                    // The driver and settings are cached before any navigation, so later calls and
                    // the sign pad can use them.
                    RequestList.LOGIN -> {
                        navUIApi.isLoading(false)
                        driver = result.data as LoginResp
                        settingsSubject.onNext(driver.settings)
                        when {
                            // The sign pad opens only when both dailySignature and todaySignature
                            // are true. In that case the job fetch waits for the SET_SIGNATURE
                            // reply.
                            driver.settings.dailySignature && driver.settings.todaySignature -> {
                                navUIApi.toSignPad("Driver should sign this")
                            }
                            else -> {
                                navUIApi.fromLoginToCurrent()
                                refreshJobs(GetJobRequestSourceEnum.LOGIN)
                            }
                        }
                    }
                    RequestList.LOGOUT -> {
                        // The driver and credential deletions run as two independent io-thread
                        // operations. Navigation to login does not wait for either of them.
                        profileDao.deleteDriver()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                Timber.i("deleted driver $it")
                            }, {
                                Timber.d(it)
                            })
                        profileDao.deleteCreds()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                Timber.i("deleted creds $it")
                            }, {
                                Timber.d(it)
                            })
                        navUIApi.toLogin()
                    }
                    RequestList.SET_SIGNATURE -> {
                        navUIApi.fromLoginToCurrent()
                        refreshJobs(GetJobRequestSourceEnum.SET_SIGNATURE)
                    }
                    RequestList.GET_JOBS -> {
                        // A full list from the server replaces the cache and is partitioned again.
                        updateJobs(result.data as MutableList<Job>)
                    }

                    RequestList.SET_JOB_STATUS -> {
                        navUIApi.isLoading(false)
                        // Example: the cache holds jobs A, B, C and the reply is "B". Then A and C
                        // are published at once, and a fresh list is requested from the server.
                        if (result.data is String) { //the id of a job to drop from the list
                            navUIApi.up()
                            val newList = allJobsList.filter { it.id != result.data }
                            updateJobs(newList)
                            refreshJobs(GetJobRequestSourceEnum.JOB_DONE)
                        } else {
                            // Any other payload is an updated job, which is merged into the cache
                            // by id.
                            updateJob(result.data as Job)
                        }
                    }
                    RequestList.GET_FUTURE_JOB -> {
                        navUIApi.isLoading(false)
                        updateFutureJob(result.data as MutableList<Job>)
                    }
                    else -> {}
                }
            }

            is Result.Error -> {
                Timber.i("Result.Error")
                navUIApi.isLoading(false)
                navUIApi.sendError(result)
            }
        }
    },{
        Timber.i("error $it")
        navUIApi.isLoading(false)
    })

    private fun updateFutureJob(futureJobList: MutableList<Job>) {
        this.futureJobList = futureJobList
        futureJobsSubject.onNext(futureJobList)
    }

    /**
     * The job is replaced at its cached position when its id is found. Otherwise the cache is
     * unchanged, but the job is still emitted on jobUpdateSubject before all lists are
     * republished.
     */
    private fun updateJob(jobUpd: Job) {
        val index = allJobsList.indexOfFirst { it.id == jobUpd.id }
        if (index != -1) allJobsList[index] = jobUpd
        jobUpdateSubject.onNext(jobUpd)
        updateJobs(allJobsList)
    }

    /**
     * Partitions jobs by type and status. A type 0 job goes to pool if pending, otherwise to
     * current. A type 1 job goes to pool if pending; otherwise it appears only in allJobsSubject.
     * A type 2 job goes to both helper and current whatever its status. Any other type appears
     * only in allJobsSubject. Example: type 0 pending, type 0 in progress and type 2 give a badge
     * of [2, 1, 1].
     */
    private fun updateJobs(data: List<Job>) {
        val poolJobs: MutableList<Job> = mutableListOf()
        val currentJobsFilteredByNew: MutableList<Job> = mutableListOf()
        val futureJobs: MutableList<Job> = mutableListOf()
        val helperJobs: MutableList<Job> = mutableListOf()
        val currentJobs: MutableList<Job> = mutableListOf()
        // The when expression both replaces allJobsList and yields the log message.
        Timber.i(
            when {
                data.isEmpty() -> {
                    // On an empty input every published list is empty and the badge is [0, 0, 0].
                    allJobsList = mutableListOf()
                    "list update is 0"
                }
                else -> {
                    // A new list is built because updateJob writes into allJobsList, and the copy
                    // keeps those writes out of the caller's list.
                    allJobsList = data.toMutableList()
                    allJobsList.forEach { job ->
                        when (job.type) {
                            0 -> {
                                if (job.status.code == JobStatus.PENDING.code) {
                                    poolJobs.add(job) //positive signal for pool
                                } else {
                                    currentJobsFilteredByNew.add(job)
                                    currentJobs.add(job)
                                }
                            }
                            1 -> {
                                if (job.status.code == JobStatus.PENDING.code) {
                                    poolJobs.add(job)//positive signal for pool
                                } else {
                                    futureJobs.add(job)
                                }
                            }
                            2 -> {
                                helperJobs.add(job)
                                currentJobs.add(job)
                            }
                        }
                    }
                    "list update is ${data.size}"
                }
            }
        )
        badgeCount.onNext(arrayOf(currentJobs.size, helperJobs.size, poolJobs.size))
        allJobsSubject.onNext(allJobsList)
        currentJobsSubject.onNext(currentJobs)
        poolJobsSubject.onNext(poolJobs)
        helperJobsSubject.onNext(helperJobs)
    }

    override fun login(login: String, password: String, remember: Boolean) {
        // The loading state is cleared by the LOGIN success branch or by the error branches of the
        // response subscription.
        navUIApi.isLoading(true)

        val imei = utils.imei
        val appVersion = utils.version
        val model = "Android"
        val deviceGuid = "DEVICE_GUID_PLACEHOLDER"
        // Every request built in this class sends 0.0 for latitude and longitude.
        val loginReq = LoginRequest(
            login = login,
            password = password,
            imei = imei,
            appVersion = appVersion,
            latitude = 0.00,
            longitude = 0.00,
            model = model,
            deviceGuid = deviceGuid
        )
        Timber.i("remember $remember")
        // The credentials are saved asynchronously, before and independently of the server's reply
        // to the login.
        if(remember) {
            profileDao
                .saveCredentials(Creds(login = login, password = password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.i("123 ")
                    },
                    {
                        Timber.e(it)
                    }
                )
        }

        Timber.i("login() login:$login")
        ntsProvider.login(loginReq)
    }

    /**
     * Reuses the stored credentials and passes remember as false, so they are not written again.
     * DAO errors are only logged.
     */
    override fun login() {
        profileDao.getCredentials()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.i("Login with creds 2 getCredentials")
                    login(it.login, it.password, false)
                },
                {
                    it.printStackTrace()
                    Timber.i("login from creds exc $it")
                }
            )
    }

    override fun logout() {
        // Requires a completed login. Local data deletion and navigation happen only when the
        // LOGOUT success reply arrives.
        val logoutReq = LogoutRequest(driver.id, 0.0, 0.0)
        ntsProvider.logout(logoutReq)
    }

    override fun refreshJobs(sourceGet: GetJobRequestSourceEnum) {
        // The result comes back as a GET_JOBS reply; the source value is only passed through to
        // the provider.
        ntsProvider.getJobs(sourceGet)
    }

    /**
     * CURRENT and POOL ids are both looked up in allJobsList, and FUTURE ids in futureJobList. An
     * id missing from that cache makes !! throw a NullPointerException.
     */
    override fun getJobById(id: String, jobType: JobType): Job {
        return when (jobType) {
            JobType.CURRENT
            -> allJobsList.firstOrNull { id == it.id }!!
            JobType.POOL
            -> allJobsList.firstOrNull { id == it.id }!!
            JobType.FUTURE
            -> futureJobList.firstOrNull { id == it.id }!!
        }
    }

    override fun getFutureJobs(date: String) {
        Timber.i(date)
        navUIApi.isLoading(true)
        // The GET_FUTURE_JOB reply clears the loading state and fills futureJobList.
        ntsProvider.getFutureJobs(GetFutureJobsRequest(driver.id, date, 0.0, 0.0))
    }

    override fun startPeriodicRequests() {
        ntsProvider.startPeriodicRequests()

    }

    override fun navigate(addr: Address) {
        utils.navigateTo(addr.latitude, addr.longitude)
    }

    /**
     * A cancellation sends the literal code 87. Otherwise the next status comes from the job's
     * current code. findByCode and getNextStatus are both forced with !!, so an unknown code or a
     * status with no successor throws.
     */
    override fun changeStatus(job: Job, isJobCancellation: Boolean, signature: String?) {
        navUIApi.isLoading(true)
        val setJobStatusReq = SetStatusRequest(driver.id, job.id, "", job.type, null, null, 0.0, 0.0)
        setJobStatusReq.status =
            when (isJobCancellation) {
                true -> {
                    "87"
                }
                else -> {
                    JobStatus.findByCode(job.status.code)!!.getNextStatus()!!.code
                }
            }

        // True for the target status 89 or the AT_DESTINATION code.
        val isNeedSignIfEnabled = (setJobStatusReq.status == "89") || (setJobStatusReq.status == JobStatus.AT_DESTINATION.code)

        // Example: a type 0 job moving to LEFT, called with a null signature. The loading state is
        // cleared, the patient sign pad opens and no request is sent. A second call with the
        // signature then sends the request.
        when {
            // status 82 always needs the patient's signature, 89 and 81 the driver's unless signed daily
            (setJobStatusReq.status == JobStatus.LEFT.code || (isNeedSignIfEnabled && !driver.settings.dailySignature))
                    && job.type != 2 -> {

                when (signature) {
                    null -> {
                        navUIApi.isLoading(false)
                        when (setJobStatusReq.status) {
                            JobStatus.LEFT.code
                            -> navUIApi.toSignPad("Patient's signature requested")
                            else
                            -> navUIApi.toSignPad("Driver's signature requested")
                        }
                    }
                    else -> {
                        // A LEFT transition carries the signature in clientSignature; any other
                        // status carries it in driverSignature.
                        when (setJobStatusReq.status) {
                            JobStatus.LEFT.code
                            -> setJobStatusReq.clientSignature = signature
                            else
                            -> setJobStatusReq.driverSignature = signature
                        }
                        ntsProvider.setJobStatus(setJobStatusReq)
                    }
                }
            }
            //type 2 jobs send 98 instead of 82
            job.type == 2 && setJobStatusReq.status == JobStatus.LEFT.code -> {
                // Type 2 jobs skip the signature step entirely. Other type 2 statuses, such as 89,
                // fall through to the plain request.
                setJobStatusReq.status = JobStatus.CLEAR.code
                ntsProvider.setJobStatus(setJobStatusReq)
            }
            else -> ntsProvider.setJobStatus(setJobStatusReq)
        }
    }

    override fun setSignature(signature: String) {
        // The driver id is read from the DAO rather than from the driver field. The SET_SIGNATURE
        // reply then moves to the current screen and refreshes the jobs.
        profileDao.getDriverId()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { driverId ->
                ntsProvider.setSignature(SetSignatureRequest(driverId, signature, 0.0, 0.0))
            }
    }

    override fun goToDetails(job: Job, from: JobType) {
        navUIApi.toDetails(job, from)

    }

    override fun requestLocationUpdates() {
        // Location updates are only requested here; no position from them is put into any request
        // built in this class.
        locationProvider.requestLocationUpdates()
    }

    /**
     * Returns the same version string that login sends as appVersion.
     */
    override fun getVersion(): String {
        return utils.version
    }
}
