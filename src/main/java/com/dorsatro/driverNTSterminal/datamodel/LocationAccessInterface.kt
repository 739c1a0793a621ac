/*
 * Lets an implementer set both coordinates in one chained call that returns itself.
 */
package com.dorsatro.driverNTSterminal.datamodel

interface LocationAccessInterface {
    var latitude: Double
    var longitude: Double

    fun location(lat: Double, lon: Double): LocationAccessInterface {
        latitude = lat
        longitude = lon
        return this
    }
}
