/*
 * Declares the repository contract: commands such as login, logout, job refresh, status change and
 * navigation, plus RxJava Subjects that carry job lists, settings, badge counts and single-job
 * updates. A Subject is both observable and observer, so callers can subscribe to these streams
 * while implementations push new values into them.
 */
package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi

import io.reactivex.subjects.Subject

interface RepositoryApi {
    fun startPeriodicRequests()
    fun login(login: String, password: String, remember: Boolean)
    fun getVersion(): String
    fun login()
    fun logout()
    fun navigate(addr: Address)
    fun requestLocationUpdates()
    val currentJobsSubject: Subject<List<Job>>
    val allJobsSubject: Subject<List<Job>>
    val poolJobsSubject: Subject<List<Job>>
    val ntsProvider: NTSApi
    val badgeCount: Subject<Array<Int>>
    val utils: UtilsApi
    fun refreshJobs(sourceGet: GetJobRequestSourceEnum)
    val settingsSubject: Subject<Settings>
    val helperJobsSubject: Subject<List<Job>>
    /**
     * isJobCancellation defaults to false and signature to null, so a plain status change needs
     * only the job.
     */
    fun changeStatus(job: Job, isJobCancellation: Boolean = false, signature: String? = null)
    val jobUpdateSubject: Subject<Job>
    fun setSignature(signature: String)
    val futureJobsSubject: Subject<List<Job>>
    fun getFutureJobs(date: String)
    fun goToDetails(job: Job, from: JobType)
    /**
     * Looks the job up in the list of its type; an id not in that list throws.
     */
    fun getJobById(id: String, jobType: JobType): Job
}
