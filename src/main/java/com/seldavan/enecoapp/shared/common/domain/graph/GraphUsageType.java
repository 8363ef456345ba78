/*
 * Describes the energy kinds a graph can show, linking each constant to a code and to a localized
 * label. Labels come from MultiLocalizationKt helpers, fed on every call by
 * Localization.Companion.getConsumption().getType(). The nested Companion resolves a constant from
 * a code, giving null when unmatched, or from a label, giving TOTAL when unmatched. It also serves
 * a list of all constants built once at class load.
 */
package com.seldavan.enecoapp.shared.common.domain.graph;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import tk.NoWhenBranchMatchedException;

import uk.l_2;

public enum GraphUsageType {
    TOTAL("total"),
    ELECTRICITY("electricity"),
    GAS("gas"),
    REDELIVERY("redelivery"),
    WARMTH("warmth"),
    PRODUCED("produced"),
    SOLAR("solar"),
    TAPWATER("tapwater");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(); getAllCases returns this one list, ordered TOTAL through TAPWATER.
     */
    @NotNull
    private static final List<GraphUsageType> allCases = l_2.d(values());
    @NotNull
    private final String code;

    GraphUsageType(String str) {
        this.code = str;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getLocalizedString() {
        switch (this) {
            case TOTAL:
                return MultiLocalizationKt.total(Localization.Companion.getConsumption().getType());
            case ELECTRICITY:
                return MultiLocalizationKt.power(Localization.Companion.getConsumption().getType());
            case GAS:
                return MultiLocalizationKt.gas(Localization.Companion.getConsumption().getType());
            case REDELIVERY:
                return MultiLocalizationKt.redelivery(Localization.Companion.getConsumption().getType());
            case WARMTH:
                return MultiLocalizationKt.warmth(Localization.Companion.getConsumption().getType());
            case PRODUCED:
                return MultiLocalizationKt.produced(Localization.Companion.getConsumption().getType());
            case SOLAR:
                return MultiLocalizationKt.solar(Localization.Companion.getConsumption().getType());
            case TAPWATER:
                return MultiLocalizationKt.tapwater(Localization.Companion.getConsumption().getType());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final GraphUsageType fromCode(@Nullable String str) {
            GraphUsageType[] values = GraphUsageType.values();
            int length = values.length;
            int i = 0;
            GraphUsageType graphUsageType = null;
            while (true) {
                if (i < length) {
                    GraphUsageType candidate = values[i];
                    if (p_2.j(candidate.getCode(), str, true)) {
                        graphUsageType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return graphUsageType;
        }

        @NotNull
        public final GraphUsageType fromLocalizedString(@NotNull String localizedString) {
            Intrinsics.checkNotNullParameter(localizedString, "localizedString");
            GraphUsageType[] values = GraphUsageType.values();
            int length = values.length;
            int i = 0;
            GraphUsageType graphUsageType = null;
            while (true) {
                if (i < length) {
                    GraphUsageType candidate = values[i];
                    // Intrinsics.areEqual is a null-safe equals. Each pass calls
                    // getLocalizedString again, so the lookup makes one localization call per
                    // constant tried.
                    if (Intrinsics.areEqual(candidate.getLocalizedString(), localizedString)) {
                        graphUsageType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return graphUsageType == null ? GraphUsageType.TOTAL : graphUsageType;
        }

        @NotNull
        public final List<GraphUsageType> getAllCases() {
            return GraphUsageType.allCases;
        }
    }
}
