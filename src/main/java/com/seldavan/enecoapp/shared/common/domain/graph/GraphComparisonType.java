/*
 * Names what a graph can be compared against, each constant holding a lower-case code. The nested
 * Companion turns a code into a constant by testing p_2.j on values() in declaration order,
 * returning the first hit or null. It also exposes every constant as a list fixed when the class
 * loads.
 */
package com.seldavan.enecoapp.shared.common.domain.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import uk.l_2;

public enum GraphComparisonType {
    PREVIOUS_YEAR("previous_year"),
    COMPARABLE_HOUSEHOLD("comparable_household"),
    WEATHER("weather"),
    BUDGET("budget"),
    SUNHOURS("sunhours");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Computed once from values() during class initialisation and returned as-is by getAllCases,
     * so all callers share this one list.
     */
    @NotNull
    private static final List<GraphComparisonType> allCases = l_2.d(values());
    @NotNull
    private final String code;

    GraphComparisonType(String str) {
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
        public final GraphComparisonType fromCode(@Nullable String str) {
            GraphComparisonType[] values = GraphComparisonType.values();
            int length = values.length;
            int i = 0;
            GraphComparisonType graphComparisonType = null;
            while (true) {
                if (i < length) {
                    GraphComparisonType candidate = values[i];
                    if (p_2.j(candidate.getCode(), str, true)) {
                        graphComparisonType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return graphComparisonType;
        }

        @NotNull
        public final List<GraphComparisonType> getAllCases() {
            return GraphComparisonType.allCases;
        }
    }
}
