package com.seldavan.enecoapp.shared.common.domain.period;

import gl.h_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uk.l_2;
import uk.r;

/**
 * Each constant carries an explicit order value that currently equals its ordinal.
 */
public enum Period {
    DAY(0),
    WEEK(1),
    MONTH(2),
    YEAR(3),
    YEAR_BY_WEEK(4),
    DECADE(5),
    ALL_TIME(6);

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<Period> allCases = l_2.d(values());
    /**
     * Usage views support only these five periods, in this order, which puts YEAR_BY_WEEK before
     * YEAR; WEEK and DECADE are excluded.
     */
    @NotNull
    private static final List<Period> supportedCasesForUsage = r.f(new Period[]{DAY, MONTH, YEAR_BY_WEEK, YEAR, ALL_TIME});
    private final int order;

    Period(int i) {
        this.order = i;
    }

    public final int getOrder() {
        return this.order;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final List<Period> getAllCases() {
            return Period.allCases;
        }

        @NotNull
        public final List<Period> getSupportedCasesForUsage() {
            return Period.supportedCasesForUsage;
        }
    }
}
