package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi

import io.reactivex.subjects.Subject

/**
 * Repository contract for jobs, settings and badges. Streams are exposed as Subjects, so the same
 * object can be observed and can also be fed new values.
 */
interface RepositoryApi {
    fun startPeriodicRequests()
    fun login(login: String, password: String, remember: Boolean)
    fun getVersion(): String
    fun login()
    fun logout()
    fun navigate(addr: Address)
    fun requestLocationUpdates()
    fun getCurrentJobsSubject(): Subject<List<Job>>
    fun getAllJobsSubject(): Subject<List<Job>>
    fun getPoolJobsSubject(): Subject<List<Job>>
    fun getNtsProvider(): NTSApi
    fun getBadgeCount(): Subject<Array<Int>>
    fun getUtils(): UtilsApi
    fun refreshJobs(sourceGet: GetJobRequestSourceEnum)
    fun getSettingsSubject(): Subject<Settings>
    fun getHelperJobsSubject(): Subject<List<Job>>
    /**
     * By default this is a plain status change: not a cancellation, and no signature.
     */
    fun changeStatus(job: Job, isJobCancellation: Boolean = false, signature: String? = null)
    fun getJobUpdateSubject(): Subject<Job>
    fun setSignature(signature: String)
    fun getFutureJobsSubject(): Subject<List<Job>>
    fun getFutureJobs(date: String)
    fun goToDetails(job: Job, from: JobType)
    /**
     * The result may be null, and jobType may be omitted as null.
     */
    fun getJobById(id: String, jobType: JobType?): Job?
}
