/*
 * Returns the ISO 8601 week of the year for a kotlinx LocalDate by loading the same day into a
 * GregorianCalendar set to Monday-first weeks that need four days.
 */
package com.seldavan.enecoapp.shared.common.model.usage;

import kotlinx.datetime.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.jetbrains.annotations.NotNull;

public final class WeekFunctionsKt {
    public static final int getIsoWeekNumber(@NotNull LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Calendar months count from 0, so month number 1 becomes 0.
        Calendar cal = new GregorianCalendar(date.getYear(), date.getMonthNumber() - 1, date.getDayOfMonth());
        // ISO 8601 weeks: Monday first, first week has at least four days
        cal.setFirstDayOfWeek(2);
        cal.setMinimalDaysInFirstWeek(4);
        // Field 3 is Calendar.WEEK_OF_YEAR, so a day in early January can return 52 or 53.
        return cal.get(3);
    }
}
