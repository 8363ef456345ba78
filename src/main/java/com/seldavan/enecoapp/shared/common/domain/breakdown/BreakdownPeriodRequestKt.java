/*
 * Converts between the general Period enum and BreakdownPeriod, and turns a BreakdownPeriodRequest
 * into a PeriodRequest. getPeriodRequest relies on getPeriod, which maps WEEK and MONTH straight
 * across. getBreakdownPeriod is the partial reverse and returns null for periods that have no
 * breakdown granularity, so its callers must handle null.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import com.seldavan.enecoapp.shared.common.domain.period.Period;
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tk.NoWhenBranchMatchedException;

public final class BreakdownPeriodRequestKt {
    /**
     * Only WEEK, MONTH and YEAR_BY_WEEK give a value. YEAR_BY_WEEK becomes WEEK, so sending the
     * result back through getPeriod gives WEEK, not YEAR_BY_WEEK. DAY, YEAR, DECADE and ALL_TIME
     * give null.
     */
    @Nullable
    public static final BreakdownPeriod getBreakdownPeriod(@NotNull Period period) {
        Intrinsics.checkNotNullParameter(period, "<this>");
        BreakdownPeriod breakdownPeriod;
        switch(period) {
            case WEEK:
                breakdownPeriod = BreakdownPeriod.WEEK;
                break;
            case MONTH:
                breakdownPeriod = BreakdownPeriod.MONTH;
                break;
            case DAY:
                breakdownPeriod = null;
                break;
            case YEAR:
                breakdownPeriod = null;
                break;
            case DECADE:
                breakdownPeriod = null;
                break;
            case YEAR_BY_WEEK:
                breakdownPeriod = BreakdownPeriod.WEEK;
                break;
            case ALL_TIME:
                breakdownPeriod = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return breakdownPeriod;
    }

    @NotNull
    public static final PeriodRequest getPeriodRequest(@NotNull BreakdownPeriodRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // The request supplies year, month and day, and getPeriod supplies the period; every other
        // constructor argument is a fixed literal.
        return new PeriodRequest(getPeriod(request.getBreakdownPeriod()), request.getYear(), request.getMonth(), request.getDay(), 0, false, null, null, null, null, 1008, null);
    }

    /**
     * Covers both BreakdownPeriod constants, so the default branch is reached only if
     * BreakdownPeriod gets a constant that this switch does not list.
     */
    @NotNull
    public static final Period getPeriod(@NotNull BreakdownPeriod breakdownPeriod) {
        Intrinsics.checkNotNullParameter(breakdownPeriod, "<this>");
        Period period;
        switch(breakdownPeriod) {
            case WEEK:
                period = Period.WEEK;
                break;
            case MONTH:
                period = Period.MONTH;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return period;
    }
}
