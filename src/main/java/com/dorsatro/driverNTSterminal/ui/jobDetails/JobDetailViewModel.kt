/*
 * Backs the job details screen. loadJob records the job id and type, subscribes to the matching
 * repository job stream plus the settings stream, and then reads the job directly from the
 * repository. On each job-list emission, the view model either replaces job and posts it to
 * jobLiveData or, when the job is no longer listed, navigates up. Status changes, map navigation
 * and phone calls go straight to the repository or utilities. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.dorsatro.driverNTSterminal.ui.jobDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.JobStatus
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class JobDetailViewModel(val repositoryApi: RepositoryApi,
                         val profileDao: ProfileDao,
                         val utilsApi: UtilsApi,
                         val navUIApi: NavUIApi
) : ViewModel() {
    lateinit var jobType: JobType
    lateinit var jobId: String
    lateinit var job: Job
    lateinit var settings: Settings
    val jobLiveData = MutableLiveData<Job>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Call this before isCancelAllowed, which reads the lateinit job. jobId is set before
     * subscribing because the subscribers match on it. Each call adds another set of subscriptions
     * to the same disposable.
     */
    fun loadJob(id: String, jobType: JobType): Job {
        jobId = id
        this.jobType = jobType
        subscribeToUpdates(jobType)
        // If a subscriber has already set job during subscribe, this read replaces it with the
        // repository's answer.
        job = repositoryApi.getJobById(id, jobType)

        Timber.i("job ${job.client.fullName}")

        return job
    }

    private fun subscribeToUpdates(jobType: JobType) {

        when (jobType) {
            JobType.CURRENT, JobType.POOL -> {
                compositeDisposable.add(repositoryApi.allJobsSubject
                        .subscribe { jobs ->
                            var job = jobs.find { it.id == jobId }
                            Timber.i("job 1 $job")

                            job = jobs.find { it.id == jobId }

                            // The job is gone from the list: leave the details screen
                            if (job!= null) {
                                this.job = job
                                // postValue is used because an emission may arrive off the main
                                // thread; if several posts happen before delivery, observers see
                                // only the latest.
                                jobLiveData.postValue(this.job)
                            } else {
                                navUIApi.up()
                            }
                        }
                )
            }
            // A future-jobs emission without this job leaves the details screen, as above.
            JobType.FUTURE -> {
                compositeDisposable.add(repositoryApi.futureJobsSubject
                        .subscribe { jobs ->
                            var job = jobs.find { it.id == jobId }
                            Timber.i("job 1 $job")

                            job = jobs.find { it.id == jobId }

                            if (job != null) {
                                this.job = job!!
                                jobLiveData.postValue(this.job)
                            } else {
                                navUIApi.up()
                            }
                        }
                )
            }
        }

        // settings is set only here, so isCostAllowed throws until this stream has emitted.
        compositeDisposable.add(repositoryApi.settingsSubject
                .subscribe {
                    settings = it
                }
        )
    }

    fun changeStatus(job: Job, isCancel: Boolean = false, signature: String? = null ) {
        repositoryApi.changeStatus(job, isCancel, signature)
    }

    fun isCancelAllowed() : Boolean {
        // Compares status codes, so a job at AT_SCENE returns true and one in any status other
        // than these three returns false.
        val isAllowed = job.status.code == JobStatus.DISPATCHED.code || job.status.code == JobStatus.RESPONDED.code || job.status.code == JobStatus.AT_SCENE.code
        Timber.i("is cancel possible = $isAllowed")
        return isAllowed
    }

    fun isCostAllowed() : Boolean {
        return settings.showCalculation
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the job and settings subscriptions, so no posting or navigating up happens after
        // the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    fun navigate(addr: Address) {
        repositoryApi.navigate(addr)
    }

    fun phoneCall(phone: String) {
        utilsApi.callTo(phone)
    }
}
