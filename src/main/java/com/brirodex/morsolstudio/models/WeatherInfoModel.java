/*
 * Holds weather readings as text in fields that callers set and read directly, with nothing beyond
 * a no-argument constructor.
 */
package com.brirodex.morsolstudio.models;

public class WeatherInfoModel {
    private String battery;
    public String outside;
    private String cpu;

    public String weatherDes;
    public String location;
    public String feelsLike;
    public String pressure;
    public String humidity;
    public String windSpeed;
    public String sunrise;
    public String sunset;

    public String tempUnit;

    public WeatherInfoModel() {
    }
}
