/*
 * Pairs a day text with a date text. Both are set once in the constructor and never changed
 * afterwards, since the class offers getters only.
 */
package com.fenlator.JustPlay;

/**
 * A day text (a weekday name, or today, tomorrow or yesterday) and a date text, which is empty
 * near today.
 */
public class DateAndDayOfTheWeek {

    private String dayOfTheWeek;
    private String dateString;

    public DateAndDayOfTheWeek(String dayOfTheWeek, String dateString) {
        this.dayOfTheWeek = dayOfTheWeek;
        this.dateString = dateString;
    }

    public String getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public String getDateString() {
        return dateString;
    }
}
