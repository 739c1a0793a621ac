/*
 * Declares the job streams a repository exposes: a badge-count array plus separate job lists for
 * current, pool, helper and future jobs.
 */
package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.datamodel.response.Job
import io.reactivex.subjects.Subject

interface  JobRepository {
    val badgeCount: Subject<Array<Int>>
    val currentJobsSubject: Subject<List<Job>>
    val poolJobsSubject: Subject<List<Job>>
    val helperJobsSubject: Subject<List<Job>>
    val futureJobsSubject: Subject<List<Job>>
}
