package com.dorsatro.driverNTSterminal.datamodel

/**
 * Names what triggered a job request. The constants carry no data beyond their names.
 */
enum class GetJobRequestSourceEnum {
    TIMER, MANUAL, NOTIFICATION, JOB_DONE, SET_SIGNATURE, LOGIN
}
