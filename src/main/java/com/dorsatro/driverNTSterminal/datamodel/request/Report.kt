/*
 * Holds one required Boolean flag per vehicle check item. It has no behaviour of its own beyond
 * the data-class members Kotlin generates, such as equals, copy and toString.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

/**
 * All twenty-five flags are non-null and have no defaults, so every construction must supply each
 * value.
 */
data class Report(
    val fourWayFlashers: Boolean,
    val allBrakes: Boolean,
    val allEquipment: Boolean,
    val body: Boolean,
    val brakeLights: Boolean,
    val brakeLines: Boolean,
    val clearanceLights: Boolean,
    val defroster: Boolean,
    val engineNoises: Boolean,
    val gauges: Boolean,
    val headLights: Boolean,
    val heater: Boolean,
    val horn: Boolean,
    val idLights: Boolean,
    val mirrors: Boolean,
    val noDefects: Boolean,
    val sideMarkerLights: Boolean,
    val steering: Boolean,
    val tailLights: Boolean,
    val tireLags: Boolean,
    val turnSignal: Boolean,
    val windows: Boolean,
    val windshieldWiper: Boolean,
    val tires: Boolean,
    val breaks: Boolean
)
