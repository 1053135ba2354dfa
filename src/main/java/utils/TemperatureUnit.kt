/*
 * Temperature units, each with the symbol written after a reading.
 */
package utils

enum class TemperatureUnit(val symbol: String) {
    CELCIUS("°C"),
    FAHRENAYT("°F")
}
