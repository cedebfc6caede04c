package com.pelvovel.Nezam_SuperVision.util;

import java.util.Locale;

/**
 * Converts a Gregorian date (month 1 to 12) to the Iranian (Jalali) calendar, using the 33-year
 * leap cycle arithmetic.
 */
public class CalendarTool {

    /**
     * Days of a non-leap year before each month; month must be 1 to 12 or this index throws.
     */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int iranianYear;
    private final int iranianMonth;
    private final int iranianDay;

    public CalendarTool(int year, int month, int day) {
        // After February, year + 1 makes the leap-day counts include this year's own February 29.
        int leapYear = month > 2 ? year + 1 : year;
        // Days since the Iranian epoch's reference point, counting Gregorian leap days.
        int days = 355666 + 365 * year + (leapYear + 3) / 4 - (leapYear + 99) / 100
                + (leapYear + 399) / 400 + day + DAYS_BEFORE_MONTH[month - 1];
        int y = -1595 + 33 * (days / 12053);
        days %= 12053;
        y += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            y += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        iranianYear = y;
        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        if (days < 186) {
            // e.g. days 0 gives 1/1, and 185 gives 6/31.
            iranianMonth = 1 + days / 31;
            iranianDay = 1 + days % 31;
        } else {
            // e.g. days 186 gives 7/1, and 336 gives 12/1.
            iranianMonth = 7 + (days - 186) / 30;
            iranianDay = 1 + (days - 186) % 30;
        }
    }

    /** The date as year/month/day, e.g. 1405/01/01. */
    public String getIranianDate() {
        // Locale.US keeps Latin digits whatever the device locale.
        return String.format(Locale.US, "%04d/%02d/%02d", iranianYear, iranianMonth, iranianDay);
    }
}
