/*
 * Translates the domain Interval and Period enums into fixed lowercase string codes through two
 * independent switches that share no state.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia;

import com.seldavan.enecoapp.shared.common.domain.period.Period;
import com.seldavan.enecoapp.shared.common.domain.usage.Interval;

import org.jetbrains.annotations.NotNull;

import tk.k_2;

public final class CyriTiaApiKt {
    @NotNull
    public static final String getIntervalParameterValue(@NotNull Interval interval) {
        String string;
        // Each Interval maps to its lowercase name; a null interval fails at the switch with
        // NullPointerException, and any constant not listed reaches the default and throws k_2.
        switch( interval ) {
            case YEAR:
                string = "year";
                break;
            case MONTH:
                string = "month";
                break;
            case WEEK:
                string = "week";
                break;
            case DAY:
                string = "day";
                break;
            case HOUR:
                string = "hour";
                break;
            default:
                throw new k_2();
        }

        return string;
    }

    @NotNull
    public static final String getUsagePeriodCode(@NotNull Period period) {
        String string;
        // Codes do not follow the period's own name: YEAR gives "m", MONTH gives "d" and DAY gives
        // "h", while WEEK keeps "w".
        switch( period ) {
            // These three cases fall through to share the single "y" code.
            case ALL_TIME:
            case DECADE:
            case YEAR_BY_WEEK:
                string = "y";
                break;
            case YEAR:
                string = "m";
                break;
            case MONTH:
                string = "d";
                break;
            case WEEK:
                string = "w";
                break;
            case DAY:
                string = "h";
                break;
            default:
                throw new k_2();
        }

        return string;
    }
}
