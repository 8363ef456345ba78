/*
 * Enum of collector kinds, each holding a code string identical to its constant name.
 * Companion.create maps an incoming code to a constant by scanning values() in declaration order
 * with a case-insensitive comparison. It falls back to Default when nothing matches, so unknown
 * input never fails. Example: "p4" gives P4, and "Smart" gives Default.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public enum CollectorType {
    Default("Default"),
    Manual("Manual"),
    P1("P1"),
    P4("P4"),
    Interpolated("Interpolated"),
    Mixed("Mixed"),
    Extrapolated("Extrapolated"),
    NotMeasured("NotMeasured"),
    MeterInError("MeterInError");
    
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private final String code;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CollectorType create(@Nullable String code) {
            CollectorType collectorType;
            CollectorType[] values = CollectorType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    collectorType = null;
                    break;
                }
                collectorType = values[i];
                // case-insensitive code match
                if (StringsKt.equals(collectorType.getCode(), code, true)) {
                    break;
                }
                i++;
            }
            // Default doubles as the fallback, so a code of "default" and an unrecognised code
            // give the same result.
            return collectorType == null ? CollectorType.Default : collectorType;
        }
    }

    private CollectorType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
