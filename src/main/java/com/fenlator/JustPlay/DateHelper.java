/*
 * Turns Date values into text for the screen, into fixed digit strings for storage and back again,
 * and tests where a date sits relative to the present. Screen text comes from Android DateUtils
 * flag sets chosen by small private helpers. Two public methods join the time and date parts with
 * " - " and upper-case the first letter through HelperFunctions.capitalizeString. Labels such as
 * today, tomorrow and yesterday come from string resources, so those paths need a Context. The
 * class holds no fields, and every check against the present reads the clock and default time zone
 * when it is called.
 */
package com.fenlator.JustPlay;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Everything here is static and stateless, so calls may run in any order without setup.
 */
@SuppressWarnings({"WeakerAccess", "JavaDoc"})
public class DateHelper {

    // Returns "" for a null date. A date that falls today gives the time alone. Other dates in the
    // current year give "time - date" with an abbreviated month and no year, and dates in any
    // other year get the year added. The first letter of the date part is upper-cased.
    public static String readableTimeAndDateWithOutTodayAndOnlyPreviousYears(Date date,
                                                                             Context context) {
        if (date == null) {
            return "";
        }

        // Both parts are formatted up front, even though the today case below discards the date
        // part.
        String timeString = getReadableTime(date, context);
        String dateString = getReadableShortDate(date, context);


        Date curDate = new Date();

        // Date.getYear counts from 1900, but both sides use it, so this equals comparing calendar
        // years in the default time zone.
        if (date.getYear() != curDate.getYear()) {
            dateString = getReadableShortDateWithYear(date, context);
        }

        // The first character is upper-cased, which needs a non-empty formatted date.
        String capitalisedDateString = HelperFunctions.capitalizeString(dateString);


        String timeAndDate = timeString + " - " + capitalisedDateString;

        // The today test runs last and replaces the whole string, so a time earlier or later today
        // never shows a date part.
        if (isDateToday(date)) {
            timeAndDate = timeString;
        }

        return timeAndDate;
    }


    // Null gives "". Unlike the method above, it always adds the date, using the long form with
    // weekday and no year, even for today or another year.
    public static String getReadableDateAndTime(Date date,
                                                Context context) {
        if (date == null) {
            return "";
        }

        String timeString = getReadableTime(date, context);
        String dateString = getReadableDate(date, context);
        String capitalisedDateString = HelperFunctions.capitalizeString(dateString);


        return timeString + " - " + capitalisedDateString;
    }


    // The Context lets DateUtils follow the device's 12- or 24-hour setting.
    public static String getReadableTime(Date date, Context context) {
        if (date == null) {
            return "";
        }
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
    }

    // Gives the weekday plus month and day, never the year. The date must be non-null because this
    // helper has no null check.
    private static String getReadableDate(Date date, Context context) {
        int c = DateUtils.FORMAT_SHOW_DATE;
        c = c | DateUtils.FORMAT_SHOW_WEEKDAY;
        c = c | DateUtils.FORMAT_NO_YEAR;
        return DateUtils.formatDateTime(context, date.getTime(), c);
    }

    // Takes the full weekday name from the default locale through SimpleDateFormat rather than
    // DateUtils, then upper-cases its first letter.
    private static String getReadableDayOfTheWeek(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("EEEE");
        String formattedDate = df.format(date);
        formattedDate = HelperFunctions.capitalizeString(formattedDate);
        return formattedDate;
    }

    // Gives the abbreviated month and day of month in the default locale, such as "Mar 3" for an
    // English locale on 3 March.
    private static String getReadableDateAndMonth(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("MMM d");
        String formattedDate = df.format(date);
        formattedDate = HelperFunctions.capitalizeString(formattedDate);
        return formattedDate;
    }


    // Abbreviated month and day without a year, used for dates in the current year.
    private static String getReadableShortDate(Date date, Context context) {
        int c = DateUtils.FORMAT_SHOW_DATE;
        c = c | DateUtils.FORMAT_NO_YEAR;
        c = c | DateUtils.FORMAT_ABBREV_ALL;
        return DateUtils.formatDateTime(context, date.getTime(), c);
    }

    // Same as the short form but with the year, for dates outside the current year.
    private static String getReadableShortDateWithYear(Date date, Context context) {
        int c = DateUtils.FORMAT_SHOW_DATE;
        c = c | DateUtils.FORMAT_SHOW_YEAR;
        c = c | DateUtils.FORMAT_ABBREV_ALL;
        return DateUtils.formatDateTime(context, date.getTime(), c);
    }


    // Returns today shifted by daysToAdd as eight digits, the form getDateFromShortDateString
    // reads back.
    public static String getCurrentDateStringPlus(int daysToAdd) {
        Date todaysDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(todaysDate);
        // Calendar.add carries across month and year ends, so on 31 December an argument of 1
        // yields the next year's 0101. Negative values count backwards.
        cal.add(Calendar.DATE, daysToAdd);

        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The fixed US locale keeps the output in ASCII digits whatever the device locale is.
        return formatter.format(cal.getTime());
    }

    public static String getCurrentDateAndTimeString() {
        return getDateAndTimeStringFrom(new Date());
    }

    // Produces fourteen digits, year down to second, on a 24-hour clock in the default time zone.
    // getDateFromString parses this form back.
    public static String getDateAndTimeStringFrom(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return dateFormat.format(cal.getTime());
    }

    // Returns null for null input or for text that fails to parse, so callers must check the
    // result.
    public static Date getDateFromString(String dateString) {
        if (dateString == null) {
            return null;
        }

        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, and parse reads only from the start of the
            // text. An out-of-range field such as month 13 rolls into the next year, and trailing
            // characters are ignored instead of failing.
            date = df.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    // Eight-digit counterpart of getDateFromString, with the same null and failure results. The
    // time of day comes back as midnight in the default time zone.
    public static Date getDateFromShortDateString(String dateString) {
        if (dateString == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    // DateUtils.isToday compares calendar days in the default time zone. The date must be
    // non-null.
    public static boolean isDateToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }

    // Moves the date one day back and asks whether that lands today. Tomorrow at 09:00 becomes
    // today at 09:00, which passes.
    private static boolean isDateTomorrow(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        return DateUtils.isToday(cal.getTime().getTime());
    }

    // Mirror of the tomorrow check, moving the date one day forward instead.
    private static boolean isDateYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return DateUtils.isToday(cal.getTime().getTime());
    }

    // Starts from the "on" resource plus the long date, then swaps in the today or tomorrow label.
    // Yesterday and all other days keep the "on" form.
    public static String getOnDayText(Date date, Context context) {
        String dateText = context.getString(R.string.on) + " " + getReadableDate(date, context);
        if (isDateToday(date)) {
            dateText = context.getString(R.string.today);
        } else if (isDateTomorrow(date)) {
            dateText = context.getString(R.string.tomorrow);
        }
        return dateText;
    }

    // Pairs a day label with a short date that is blanked for dates close to now. Without a
    // Context the label is always the weekday name, because the resource lookups are skipped.
    public static DateAndDayOfTheWeek getReadableDateAndDayOfTheWeek(Date date, Context context) {
        String day = getReadableDayOfTheWeek(date);
        if (context != null) {
            if (isDateToday(date)) {
                day = context.getString(R.string.today);
            } else if (isDateTomorrow(date)) {
                day = context.getString(R.string.tomorrow);
            } else if (isDateYesterday(date)) {
                day = context.getString(R.string.yesterday_title);
            }
        }

        String dateString = getReadableDateAndMonth(date);

        // getDaysSince is positive for past days. Yesterday at 10:00 gives 1, tomorrow gives 0 and
        // six days ahead at 10:00 gives -5, so each of these shows only the day label. Two days
        // back at 10:00 gives 2 and keeps its date.
        int daysInTheFuture = getDaysSince(date);
        if (daysInTheFuture <= 1 && daysInTheFuture >= -5) {
            dateString = "";
        }

        return new DateAndDayOfTheWeek(day, dateString);
    }

    // Adds the ", " separator only when the date part is present, so a blanked date leaves no
    // trailing comma.
    public static String getReadableDateAndDayOfTheWeekString(Date date, Context context) {
        DateAndDayOfTheWeek dateAndDayOfTheWeek = getReadableDateAndDayOfTheWeek(date, context);
        String dateString = dateAndDayOfTheWeek.getDateString();
        if (!dateString.isEmpty()) {
            dateString = ", " + dateString;
        }
        return dateAndDayOfTheWeek.getDayOfTheWeek() + dateString;
    }

    // Counts an equal time as past. Whole seconds are truncated toward zero, so a date up to 999
    // milliseconds ahead also yields 0 and returns true.
    public static boolean isDateInThePast(Date date) {
        Date curDate = new Date();
        long differenceInMilliSeconds = curDate.getTime() - date.getTime();
        // Convert milliseconds to seconds by dividing by 1000
        long differenceInSeconds = differenceInMilliSeconds / 1000;
        return differenceInSeconds >= 0;
    }

    // Measures from today at 23:59:00 local time back to the date and truncates to whole days. Any
    // time today gives 0, yesterday gives 1 and future days give negative counts. For example,
    // three days ahead at 12:00 is 2 days 12 hours 1 minute past the end point, giving -2.
    public static int getDaysSince(Date date) {
        Calendar cal = new GregorianCalendar();
        // Only the time fields are set, so the date stays today's.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Date todaysDate = cal.getTime();
        long differenceInMilliSeconds = todaysDate.getTime() - date.getTime();

        return (int) TimeUnit.DAYS.convert(differenceInMilliSeconds, TimeUnit.MILLISECONDS);
    }

    // Each division truncates toward zero, so the dates must differ by less than five whole
    // minutes either way. A gap of 4 minutes 59 seconds passes, exactly 5 minutes does not, and
    // the order of the arguments does not matter.
    public static boolean dateIsWithin5MinutesOfDate(Date date, Date query) {
        long differenceInMilliSeconds = date.getTime() - query.getTime();

        // Convert milliseconds to seconds by dividing by 1000
        long differenceInSeconds = differenceInMilliSeconds / 1000;

        // Convert seconds to minutes by dividing by 60
        long differenceInMinutes = differenceInSeconds / 60;

        return differenceInMinutes < 5 && differenceInMinutes > -5;
    }


    // One Calendar is reused: the fields of query are read before it is reset to date. Week
    // numbers follow the default locale's first day of the week.
    private static boolean datesAreInTheSameWeek(Date date, Date query) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(query);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);

        calendar.setTime(date);
        int dateWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int dateYear = calendar.get(Calendar.YEAR);

        return (currentWeek == dateWeek) && (currentYear == dateYear);
    }

    // Calendar MONTH is zero-based, which has no effect here since both sides use it. The year
    // must match as well.
    private static boolean datesAreInTheSameMonth(Date date, Date query) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(query);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        calendar.setTime(date);
        int dateMonth = calendar.get(Calendar.MONTH);
        int dateYear = calendar.get(Calendar.YEAR);

        return (currentMonth == dateMonth) && (currentYear == dateYear);
    }

    // Compares only the calendar year in the default time zone.
    private static boolean datesAreInTheSameYear(Date date, Date query) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(query);
        int currentYear = calendar.get(Calendar.YEAR);

        calendar.setTime(date);
        int dateYear = calendar.get(Calendar.YEAR);

        return currentYear == dateYear;
    }

    public static boolean isDateThisWeek(Date date) {
        return datesAreInTheSameWeek(date, new Date());
    }

    public static boolean isDateThisMonth(Date date) {
        return datesAreInTheSameMonth(date, new Date());
    }

    public static boolean isDateThisYear(Date date) {
        return datesAreInTheSameYear(date, new Date());
    }

    // Moves now back seven days, which lands in the previous week, then reuses the same-week test.
    public static boolean isDateLastWeek(Date date) {
        Date todaysDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(todaysDate);
        cal.add(Calendar.DAY_OF_YEAR, -7);

        return datesAreInTheSameWeek(date, cal.getTime());
    }

    public static boolean isDateLastMonth(Date date) {
        Date todaysDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(todaysDate);
        // Calendar.add clamps the day when the target month is shorter. On 31 March this gives the
        // last day of February, still in the previous month.
        cal.add(Calendar.MONTH, -1);

        return datesAreInTheSameMonth(date, cal.getTime());
    }

    // Same approach, applied to the previous calendar year.
    public static boolean isDateLastYear(Date date) {
        Date todaysDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(todaysDate);
        cal.add(Calendar.YEAR, -1);

        return datesAreInTheSameYear(date, cal.getTime());
    }

    // Numeric year of the date in the default time zone, as plain digits.
    public static String getYearString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    // Full month name in the default locale, not capitalised, unlike the weekday helper above.
    public static String getMonthString(Date date) {
        SimpleDateFormat monthDate = new SimpleDateFormat("MMMM");
        return monthDate.format(date);
    }


    // A null Context returns "" before any check. The caller's formatter is used only for dates
    // that are not today, tomorrow or yesterday.
    public static String getRelativeDate(Date date, Context context, SimpleDateFormat formatter) {
        if (context == null) {
            return "";
        }

        if (isDateToday(date)) {
            return context.getString(R.string.today);
        } else if (isDateTomorrow(date)) {
            return context.getString(R.string.tomorrow);
        } else if (isDateYesterday(date)) {
            return context.getString(R.string.yesterday_title);
        } else {
            return formatter.format(date);
        }
    }

}
