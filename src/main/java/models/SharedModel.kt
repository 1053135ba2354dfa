package models

/**
 * The readings the tabs show, as display strings. Every value stays null until a tab sets it.
 */
class SharedModel {
    var batteryTemperature: String? = null
    var cpuTemperature: String? = null
    var temperature: String? = null
    var tempUnit: String? = null
    var humidity: String? = null
    var wind: String? = null
    var feelsLike: String? = null
    var location: String? = null
    var pressure: String? = null
    var weatherDescription: String? = null
    var sunrise: String? = null
    var sunset: String? = null
}
