/*
 * Maps a report format to a code string and back. Each constant stores its code, and the nested
 * Companion resolves a code to a constant, returning null when nothing matches. It also exposes
 * every constant as a list that is built once when the enum class loads.
 */
package com.seldavan.enecoapp.shared.common.domain.dallavia;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

public enum EnergyReportType {
    PDF("pdf");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<EnergyReportType> allCases = ArraysKt.toList(values());
    @NotNull
    private final String code;

    EnergyReportType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument and only delegates to the private constructor; the static
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final EnergyReportType fromCode(@Nullable String code) {
            EnergyReportType[] values = EnergyReportType.values();
            int length = values.length;
            int i = 0;
            EnergyReportType energyReportType = null;
            while (true) {
                if (i < length) {
                    EnergyReportType candidate = values[i];
                    if (StringsKt.equals(candidate.getCode(), code, true)) {
                        energyReportType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return energyReportType;
        }

        @NotNull
        public final List<EnergyReportType> getAllCases() {
            return EnergyReportType.allCases;
        }
    }
}
