/*
 * Tests DateHelper's readable date texts, its date string formatting and parsing, and its date
 * comparisons against the real current time. Dates near today are built with at() and plus() in
 * the default time zone. Expected weekday texts come from SimpleDateFormat in the default locale.
 * fixed is a leap day with whole seconds, so it can pass through the seconds-only string format
 * unchanged.
 */
package com.fenlator.JustPlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is 29 February 2024 at 13:45:01, local time; the calendar constructor leaves
     * milliseconds at zero.
     */
    private final Date fixed = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 13, 45, 1).getTime();

    // DateUtils reads Robolectric's clock, which is not the real time until it is set.
    @Before
    public void setClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * Returns a day relative to today at the given hour sharp; for example, at(-1, 12) is
     * yesterday at noon.
     */
    private Date at(int daysFromToday, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, daysFromToday);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Shifts a date by any Calendar field; for example, plus(now, Calendar.MINUTE, -1) is one
     * minute ago.
     */
    private Date plus(Date date, int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(field, amount);
        return cal.getTime();
    }

    private String weekday(Date date) {
        return new SimpleDateFormat("EEEE").format(date);
    }

    @Test
    public void readableTimeAndDate() {
        Date today = at(0, 12);
        String time = DateHelper.getReadableTime(today, context);
        // A date today gives only the time, with no date part.
        assertEquals(time, DateHelper.readableTimeAndDateWithOutTodayAndOnlyPreviousYears(today, context));
        assertEquals("", DateHelper.readableTimeAndDateWithOutTodayAndOnlyPreviousYears(null, context));

        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Moves to January 1 of this year, or to January 2 when today is January 1, so the date is
        // never today. The hour stays at noon, so the time text matches.
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        String year = DateHelper.getYearString(today);
        // A date earlier in this year shows the short month and day but no year.
        assertEquals(time + " - Jan " + cal.get(Calendar.DAY_OF_MONTH),
                DateHelper.readableTimeAndDateWithOutTodayAndOnlyPreviousYears(cal.getTime(), context));

        Date nextYear = plus(today, Calendar.YEAR, 1);
        String otherYear = DateHelper.readableTimeAndDateWithOutTodayAndOnlyPreviousYears(nextYear, context);
        // A date in another year adds its own year and not this one.
        assertTrue(otherYear, otherYear.startsWith(time + " - ") && otherYear.contains(DateHelper.getYearString(nextYear)));
        assertFalse(otherYear.contains(year));

        String dateAndTime = DateHelper.getReadableDateAndTime(today, context);
        // The full form begins with the time, then the weekday name.
        assertTrue(dateAndTime, dateAndTime.startsWith(time + " - " + weekday(today)));
    }

    @Test
    public void onDayText() {
        assertEquals("Today", DateHelper.getOnDayText(at(0, 9), context));
        assertEquals("Tomorrow", DateHelper.getOnDayText(at(1, 9), context));
        Date later = at(3, 9);
        // Three days ahead is neither Today nor Tomorrow, so the text starts with "on" and the
        // weekday.
        assertTrue(DateHelper.getOnDayText(later, context).startsWith("on " + weekday(later)));
    }

    @Test
    public void dayOfTheWeekLeavesTheDateOutNearToday() {
        assertEquals("Today", DateHelper.getReadableDateAndDayOfTheWeekString(at(0, 12), context));
        assertEquals("Tomorrow", DateHelper.getReadableDateAndDayOfTheWeekString(at(1, 12), context));
        assertEquals("Yesterday", DateHelper.getReadableDateAndDayOfTheWeekString(at(-1, 12), context));
        Date sixDays = at(6, 12);
        // Six days ahead still gives only the weekday name.
        assertEquals(weekday(sixDays), DateHelper.getReadableDateAndDayOfTheWeekString(sixDays, context));
        // With a null context, today comes back as its weekday name instead of Today.
        assertEquals(weekday(at(0, 12)), DateHelper.getReadableDateAndDayOfTheWeek(at(0, 12), null).getDayOfTheWeek());

        // Names alone cover yesterday through six days ahead; seven days ahead and two days back
        // add the short date after a comma.
        for (Date withDate : new Date[]{at(7, 12), at(-2, 12)}) {
            assertEquals(weekday(withDate) + ", " + new SimpleDateFormat("MMM d").format(withDate),
                    DateHelper.getReadableDateAndDayOfTheWeekString(withDate, context));
        }
    }

    @Test
    public void relativeDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        assertEquals("Today", DateHelper.getRelativeDate(at(0, 8), context, formatter));
        assertEquals("Tomorrow", DateHelper.getRelativeDate(at(1, 8), context, formatter));
        assertEquals("Yesterday", DateHelper.getRelativeDate(at(-1, 8), context, formatter));
        // A date away from today is formatted with the given formatter.
        assertEquals("2024/02/29", DateHelper.getRelativeDate(fixed, context, formatter));
        // Without a context the result is empty, even for a date the formatter could format.
        assertEquals("", DateHelper.getRelativeDate(fixed, null, formatter));
    }

    @Test
    public void dateStringsOutAndBackIn() {
        SimpleDateFormat shortFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The short form is yyyyMMdd, here three days from now.
        assertEquals(shortFormat.format(plus(new Date(), Calendar.DATE, 3)), DateHelper.getCurrentDateStringPlus(3));

        // The long form is yyyyMMddHHmmss, down to whole seconds.
        assertEquals("20240229134501", DateHelper.getDateAndTimeStringFrom(fixed));
        // Parsing gives back fixed exactly because fixed has no milliseconds.
        assertEquals(fixed, DateHelper.getDateFromString("20240229134501"));
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29).getTime(),
                DateHelper.getDateFromShortDateString("20240229"));
        // The current-time string drops milliseconds, so the parsed date is still within five
        // minutes of now.
        Date now = DateHelper.getDateFromString(DateHelper.getCurrentDateAndTimeString());
        assertTrue(DateHelper.dateIsWithin5MinutesOfDate(now, new Date()));

        // Unparsable text and null both give null rather than an exception.
        assertNull(DateHelper.getDateFromString("not a date"));
        assertNull(DateHelper.getDateFromShortDateString("not a date"));
        assertNull(DateHelper.getDateFromString(null));
        assertNull(DateHelper.getDateFromShortDateString(null));
    }

    @Test
    public void comparisons() {
        Date now = new Date();
        assertTrue(DateHelper.isDateToday(at(0, 0)));
        assertFalse(DateHelper.isDateToday(at(1, 0)));
        assertTrue(DateHelper.isDateInThePast(plus(now, Calendar.MINUTE, -1)));
        assertFalse(DateHelper.isDateInThePast(plus(now, Calendar.MINUTE, 1)));

        // Past dates count up and future ones count down. Yesterday at noon is 1, tomorrow at noon
        // is 0 and three days ahead at 10 is -2.
        assertEquals(1, DateHelper.getDaysSince(at(-1, 12)));
        assertEquals(0, DateHelper.getDaysSince(at(1, 12)));
        assertEquals(-2, DateHelper.getDaysSince(at(3, 10)));

        Date almostFive = plus(fixed, Calendar.SECOND, 299);
        Date five = plus(fixed, Calendar.SECOND, 300);
        // 299 seconds apart counts as within in either order, but 300 seconds does not, so the
        // limit is exclusive and symmetric.
        assertTrue(DateHelper.dateIsWithin5MinutesOfDate(fixed, almostFive));
        assertTrue(DateHelper.dateIsWithin5MinutesOfDate(almostFive, fixed));
        assertFalse(DateHelper.dateIsWithin5MinutesOfDate(fixed, five));
        assertFalse(DateHelper.dateIsWithin5MinutesOfDate(five, fixed));

        Date weekAgo = plus(now, Calendar.DATE, -7);
        // A date seven days back is always in last week and never in this week, whatever today's
        // weekday.
        assertTrue(DateHelper.isDateThisWeek(now));
        assertFalse(DateHelper.isDateThisWeek(weekAgo));
        assertTrue(DateHelper.isDateLastWeek(weekAgo));
        assertFalse(DateHelper.isDateLastWeek(now));

        Date monthAgo = plus(now, Calendar.MONTH, -1);
        // One month back is last month, not this month.
        assertTrue(DateHelper.isDateThisMonth(now));
        assertFalse(DateHelper.isDateThisMonth(monthAgo));
        assertTrue(DateHelper.isDateLastMonth(monthAgo));

        // One year back is last year, not this year.
        Date yearAgo = plus(now, Calendar.YEAR, -1);
        assertTrue(DateHelper.isDateThisYear(now));
        assertFalse(DateHelper.isDateThisYear(yearAgo));
        assertTrue(DateHelper.isDateLastYear(yearAgo));
        assertEquals("2024", DateHelper.getYearString(fixed));
        // The month comes back as its full name.
        assertEquals("February", DateHelper.getMonthString(fixed));
    }
}
