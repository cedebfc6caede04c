package com.pelvovel.Nezam_SuperVision.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalendarToolTest {

    @Test
    public void gregorianDatesBecomeIranianAcrossYearEndsAndLeapYears() {
        // {year, month, day, expected}: Nowruz 1403, the leap Esfand 30 of 1403, the plain Esfand
        // 29 of 1404 and Nowruz 1405, a date in the 30-day months and a Gregorian leap day.
        Object[][] cases = {
                {2024, 3, 20, "1403/01/01"},
                {2025, 3, 20, "1403/12/30"},
                {2025, 3, 21, "1404/01/01"},
                {2026, 3, 20, "1404/12/29"},
                {2026, 3, 21, "1405/01/01"},
                {2024, 12, 31, "1403/10/11"},
                {2024, 2, 29, "1402/12/10"},
        };
        for (Object[] c : cases) {
            // The message joins the input, e.g. "2025-3-20", so a failure names its own case;
            // assertEquals throws on the first mismatch, so later cases go unchecked.
            assertEquals(c[0] + "-" + c[1] + "-" + c[2], c[3],
                    new CalendarTool((int) c[0], (int) c[1], (int) c[2]).getIranianDate());
        }
    }
}
