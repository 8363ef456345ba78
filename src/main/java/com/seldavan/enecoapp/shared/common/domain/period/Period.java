/*
 * Lists time ranges, each holding an order number equal to its declaration position, from DAY at 0
 * to ALL_TIME at 6. The Companion exposes two shared lists built once when the class loads: every
 * constant in declaration order, and a fixed subset named as supported for usage.
 */
package com.seldavan.enecoapp.shared.common.domain.period;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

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
    private static final List<Period> allCases = ArraysKt.asList(values());
    @NotNull
    private static final List<Period> supportedCasesForUsage = CollectionsKt.listOf(new Period[]{DAY, MONTH, YEAR_BY_WEEK, YEAR, ALL_TIME});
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

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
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
