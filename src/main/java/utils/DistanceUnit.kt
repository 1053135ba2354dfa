package utils

/**
 * Units for the wind speed. The weather API sends metres per second; factor converts to the unit.
 */
enum class DistanceUnit(val factor: Float, val symbol: String) {
    KILOMETERS(3.6f, "km/h"),
    MILES(2.23694f, "mph")
}
