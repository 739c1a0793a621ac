/*
 * Requires each request to expose a string identifier.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import java.util.UUID

interface RequestInterface {
    val requestId: String

    companion object {
        /**
         * Returns random UUID text, different on each call.
         */
        fun generateId(): String = UUID.randomUUID().toString()
    }
}
