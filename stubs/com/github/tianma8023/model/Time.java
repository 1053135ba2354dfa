/*
 * Stand-in for the SunriseSunsetView library (com.github.tianma8023:SunriseSunsetView), which no
 * registry here serves: a time of day.
 */
package com.github.tianma8023.model;

public class Time {
    public final int hour;
    public final int minute;

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int toMinutes() {
        return hour * 60 + minute;
    }
}
