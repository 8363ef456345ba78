/*
 * Holds the two ways a graph scale can be labelled, each with a code string. The nested Companion
 * maps a code back to a constant, trying AMOUNT before DENOTATION with p_2.j and returning null
 * when neither matches. It also exposes both constants as a list built once at class load.
 */
package com.seldavan.enecoapp.shared.common.domain.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import uk.l_2;

public enum GraphScaleType {
    AMOUNT("amount"),
    DENOTATION("denotation");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so getAllCases returns the same list instance every time, ordered
     * AMOUNT then DENOTATION.
     */
    @NotNull
    private static final List<GraphScaleType> allCases = l_2.d(values());
    @NotNull
    private final String code;

    GraphScaleType(String str) {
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
        public final GraphScaleType fromCode(@Nullable String str) {
            GraphScaleType[] values = GraphScaleType.values();
            int length = values.length;
            int i = 0;
            GraphScaleType graphScaleType = null;
            while (true) {
                if (i < length) {
                    GraphScaleType candidate = values[i];
                    if (p_2.j(candidate.getCode(), str, true)) {
                        graphScaleType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return graphScaleType;
        }

        @NotNull
        public final List<GraphScaleType> getAllCases() {
            return GraphScaleType.allCases;
        }
    }
}
