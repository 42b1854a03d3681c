/*
 * Checks DateCalculator.calculateAge against spans counted by hand: the same span whichever date
 * comes first, a smaller later day of month borrowing from the month before, and a leap-day start.
 */
package com.example.ajmal.agecalculater;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateCalculatorTest {

    private static void assertSpan(DateCalculator span, int years, int months, int days, long totalDays) {
        assertEquals(years, span.getYear());
        assertEquals(months, span.getMonth());
        assertEquals(days, span.getDay());
        assertEquals(totalDays, span.getTotalDay());
    }

    @Test
    public void theSpanIsTheSameWhicheverDateComesFirst() {
        assertSpan(DateCalculator.calculateAge(17, 12, 2026, 15, 6, 1990), 36, 6, 2, 13334);
        assertSpan(DateCalculator.calculateAge(15, 6, 1990, 17, 12, 2026), 36, 6, 2, 13334);
    }

    @Test
    public void aSmallerLaterDayBorrowsTheDaysOfTheMonthBefore() {
        assertSpan(DateCalculator.calculateAge(17, 12, 2026, 15, 6, 2027), 0, 5, 29, 180);
        assertSpan(DateCalculator.calculateAge(20, 1, 2026, 5, 3, 2026), 0, 1, 13, 44);
    }

    @Test
    public void aLeapDayCountsItsYearOnlyOnceTheDayIsPast() {
        assertSpan(DateCalculator.calculateAge(29, 2, 2000, 28, 2, 2001), 0, 11, 30, 365);
        // Months come to 12 + 2 - 1 = 13, less one because 1 < 29, so 12. Twelve months after 29
        // Feb 2000 clamps to 28 Feb 2001, one day before 1 Mar, giving 1 year, 0 months, 1 day.
        assertSpan(DateCalculator.calculateAge(29, 2, 2000, 1, 3, 2001), 1, 0, 1, 366);
    }
}
