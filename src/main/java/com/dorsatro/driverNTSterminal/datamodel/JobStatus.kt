/*
 * Models a job's status chain. Each constant carries a label, a two-digit code, a color resource
 * and a position, and names its successor. PENDING and DISPATCHED both advance to RESPONDED, then
 * to AT_SCENE, LEFT, AT_DESTINATION and CLEAR. CLEAR's successor is null.
 */
package com.dorsatro.driverNTSterminal.datamodel

import com.dorsatro.driverNTSterminal.R

enum class JobStatus(val displayName: String, val code: String, val color: Int, val pos: Int) {
    PENDING("Pending", "00", R.color.pending, 1) {
        override fun getNextStatus(): JobStatus? {
            return RESPONDED
        }
    },
    /**
     * Shares position 1 with PENDING, so pos does not identify a status uniquely, and no status
     * has position 2.
     */
    DISPATCHED("Dispatched", "01", R.color.dispatched, 1) {
        override fun getNextStatus(): JobStatus? {
            return RESPONDED
        }
    },
    RESPONDED("Responded", "63", R.color.responded, 3) {
        override fun getNextStatus(): JobStatus? {
            return AT_SCENE
        }
    },
    AT_SCENE("At Scene", "88", R.color.at_scene, 4) {
        override fun getNextStatus(): JobStatus? {
            return LEFT
        }
    },
    LEFT("Picked up", "82", R.color.left, 5) {
        override fun getNextStatus(): JobStatus? {
            return AT_DESTINATION
        }
    },
    AT_DESTINATION("At destination", "81", R.color.at_destination, 6) {
        override fun getNextStatus(): JobStatus? {
            return CLEAR
        }
    },
    CLEAR("Clear", "98", R.color.clear, 7) {
        override fun getNextStatus(): JobStatus? {
            return null
        }
    };

    abstract fun getNextStatus(): JobStatus?

    companion object {
        // Does a linear scan over all seven constants, comparing the code exactly; for example,
        // "63" gives RESPONDED and "3" gives null.
        fun findByCode(code: String): JobStatus? {
            for (status: JobStatus in values()) {
                if (status.code == code) return status
            }
            return null
        }

        // An unknown code throws NullPointerException here, where findByCode would return null.
        fun getColor(code: String): Int {
            return values().find { it.code == code }!!.color
        }
    }
}
