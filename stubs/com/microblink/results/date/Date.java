// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. A calendar date read from a document; month counts from 1.
package com.microblink.results.date;

public class Date {
    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
