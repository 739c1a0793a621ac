/*
 * Actions a jobs row reports: taking a job, navigating to an address, calling one or more phones,
 * and opening a job's details with its source page.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Address
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Phone

interface JobsTakeListener{
    fun onTakeJob(job: Job)

    fun navigate(addr: Address)

    fun phoneCall(phones: Array<Phone>)

    fun onCardClick(job: Job, from: JobType)

}
