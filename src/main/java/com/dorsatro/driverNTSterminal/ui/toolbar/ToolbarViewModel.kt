/*
 * Implements ToolbarApi as a ViewModel that forwards each refresh call to the repository passed in
 * at construction.
 */
package com.dorsatro.driverNTSterminal.ui.toolbar

import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.repository.RepositoryApi

class ToolbarViewModel(val repository: RepositoryApi) : ViewModel(), ToolbarApi {

    override fun refreshJobs() {
        // Passes MANUAL as the source of the job request.
        repository.refreshJobs(GetJobRequestSourceEnum.MANUAL)
    }

}
