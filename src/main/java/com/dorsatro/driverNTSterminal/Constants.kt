/*
 * Groups string constants so that every user refers to one shared value.
 */
package com.dorsatro.driverNTSterminal

object Constants {
    const val INCOMING_CALL_ACTION = "INCOMING_CALL"
    const val IS_PRE_TRIP = "IS_PRE_TRIP"
    const val IS_POST_TRIP = "IS_POST_TRIP"
    const val IS_FIRE_STORE = "IS_FIRE_STORE"
}
