/*
 * Lists the two granularities a breakdown can be requested in; each constant carries the string
 * code returned by getCode.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import org.jetbrains.annotations.NotNull;

public enum BreakdownPeriod {
    WEEK("week"),
    MONTH("month");

    @NotNull
    private final String code;

   BreakdownPeriod(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
