/*
 * Defines the tracking states for session start and end and for motion.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

enum class TrackStatus {
    LOGIN,LOGOUT,MOVING,STOPPED
}
