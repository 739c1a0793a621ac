package com.dorsatro.driverNTSterminal.datamodel.response.forecast

/**
 * The part of the "onecall" reply that the app reads: the current apparent temperature
 * (units=imperial, so degrees Fahrenheit).
 */
data class ForecastResponse(
    val current: Current
) {
    data class Current(
        val feels_like: Double
    )
}
