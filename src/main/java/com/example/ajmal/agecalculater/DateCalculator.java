package com.example.ajmal.agecalculater;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The span between two dates, given as day, month (1 to 12) and year, in either order: whole
 * years, leftover months and leftover days, and the total days between them.
 */
public class DateCalculator {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private int year, month, day;
    private long totalDay;

    public static DateCalculator calculateAge(int day1, int month1, int year1, int day2, int month2, int year2) {
        Calendar from = date(day1, month1, year1);
        Calendar to = date(day2, month2, year2);
        if (from.after(to)) {
            Calendar later = from;
            from = to;
            to = later;
        }
        // Whole months from the earlier date; a later day of month that is smaller leaves the last
        // month unfinished, and its days are counted from the same day in the month before.
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        Calendar anchor = (Calendar) from.clone();
        anchor.add(Calendar.MONTH, months);

        DateCalculator result = new DateCalculator();
        result.year = months / 12;
        result.month = months % 12;
        result.day = (int) daysBetween(anchor, to);
        result.totalDay = daysBetween(from, to);
        return result;
    }

    // UTC has no daylight saving, so every day is DAY_MILLIS long
    private static Calendar date(int day, int month, int year) {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    private static long daysBetween(Calendar from, Calendar to) {
        return (to.getTimeInMillis() - from.getTimeInMillis()) / DAY_MILLIS;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getTotalDay() {
        return totalDay;
    }
}
