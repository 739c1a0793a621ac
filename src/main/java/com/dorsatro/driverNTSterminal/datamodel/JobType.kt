/*
 * Enumerates three job categories: current, pool and future.
 */
package com.dorsatro.driverNTSterminal.datamodel

enum class JobType {
    CURRENT, POOL, FUTURE
}
