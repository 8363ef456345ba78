/*
 * Enumerates graph time granularities with their codes. The nested Companion resolves a code to
 * the first constant whose code passes p_2.j, or to null. It also serves a list of all constants
 * that is built once when the class loads.
 */
package com.seldavan.enecoapp.shared.common.domain.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import uk.l_2;

/**
 * The declared order is YEAR, MONTH, DAY, WEEK, HOUR, so WEEK comes after DAY. That same order
 * drives ordinal(), allCases and the lookup scan.
 */
public enum GraphPeriodType {
    YEAR("year"),
    MONTH("month"),
    DAY("day"),
    WEEK("week"),
    HOUR("hour");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<GraphPeriodType> allCases = l_2.d(values());
    @NotNull
    private final String code;

    GraphPeriodType(String str) {
        this.code = str;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final GraphPeriodType fromCode(@Nullable String str) {
            GraphPeriodType[] values = GraphPeriodType.values();
            int length = values.length;
            int i = 0;
            GraphPeriodType graphPeriodType = null;
            while (true) {
                if (i < length) {
                    GraphPeriodType candidate = values[i];
                    if (p_2.j(candidate.getCode(), str, true)) {
                        graphPeriodType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return graphPeriodType;
        }

        @NotNull
        public final List<GraphPeriodType> getAllCases() {
            return GraphPeriodType.allCases;
        }
    }
}
