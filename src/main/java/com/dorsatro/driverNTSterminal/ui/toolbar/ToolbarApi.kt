/*
 * Declares one refreshJobs operation, so callers can depend on this interface.
 */
package com.dorsatro.driverNTSterminal.ui.toolbar

interface ToolbarApi {
    fun refreshJobs()
}
