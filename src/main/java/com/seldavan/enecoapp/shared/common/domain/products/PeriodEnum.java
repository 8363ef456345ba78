package com.seldavan.enecoapp.shared.common.domain.products;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import gl.h_2;
import gl.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

import tk.k_2;

public enum PeriodEnum {
    HOUR("H"),
    DAY("D"),
    MONTH("M"),
    YEAR("Y");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    PeriodEnum(String str) {
        this.code = str;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getPerString() {
        // Switches go through the mapping table rather than ordinals, so reordering constants
        // leaves the numbered branches valid.
        int i = WhenMappings.$EnumSwitchMapping$0[ordinal()];
        if (i == 1) {
            return MultiLocalizationKt.hour(Localization.Companion.getProducts().getCosts());
        }
        if (i == 2) {
            return MultiLocalizationKt.day(Localization.Companion.getProducts().getCosts());
        }
        if (i == 3) {
            return MultiLocalizationKt.month(Localization.Companion.getProducts().getCosts());
        }
        if (i == 4) {
            return MultiLocalizationKt.year(Localization.Companion.getProducts().getCosts());
        }
        throw new k_2();
    }

    /** Factor from a value per this period to a value per the target period; null when not convertible. */
    @Nullable
    public final Double conversionMultiplier(@NotNull PeriodEnum periodEnum) {
        m_2.f(periodEnum, "targetPeriod");
        int i = WhenMappings.$EnumSwitchMapping$0[ordinal()];
        Double d = null;
        if (i == 1) {
            int i2 = WhenMappings.$EnumSwitchMapping$0[periodEnum.ordinal()];
            if (i2 == 1) {
                d = Double.valueOf(1.0d);
            } else if (i2 == 2) {
                // A value per hour times 24 gives the value per day, for example 0.5 per hour
                // becomes 12 per day.
                d = Double.valueOf(24.0d);
            } else if (i2 != 3 && i2 != 4) {
                throw new k_2();
            }
            return d;
        } else if (i == 2) {
            int i3 = WhenMappings.$EnumSwitchMapping$0[periodEnum.ordinal()];
            if (i3 == 1) {
                // Equals 1/24, so 24 per day becomes 1 per hour.
                d = Double.valueOf(0.041666666666666664d);
            } else if (i3 == 2) {
                d = Double.valueOf(1.0d);
            } else if (i3 != 3 && i3 != 4) {
                throw new k_2();
            }
            return d;
        } else if (i == 3) {
            int i4 = WhenMappings.$EnumSwitchMapping$0[periodEnum.ordinal()];
            if (i4 == 3) {
                d = Double.valueOf(1.0d);
            } else if (i4 == 4) {
                // A value per month times 12 gives the value per year, for example 10 per month
                // becomes 120 per year.
                d = Double.valueOf(12.0d);
            } else if (i4 != 1 && i4 != 2) {
                throw new k_2();
            }
            return d;
        } else if (i == 4) {
            int i5 = WhenMappings.$EnumSwitchMapping$0[periodEnum.ordinal()];
            if (i5 == 3) {
                // Equals 1/12, so 120 per year becomes 10 per month.
                d = Double.valueOf(0.08333333333333333d);
            } else if (i5 == 4) {
                d = Double.valueOf(1.0d);
            } else if (i5 != 1 && i5 != 2) {
                throw new k_2();
            }
            return d;
        } else {
            throw new k_2();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Case-insensitive match on the one-letter code, so "h" gives HOUR. Null, empty or unknown
         * input returns null.
         */
        @Nullable
        public final PeriodEnum create(@Nullable String str) {
            PeriodEnum periodEnum;
            PeriodEnum[] values = PeriodEnum.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    periodEnum = null;
                    break;
                }
                periodEnum = values[i];
                if (p_2.j(periodEnum.getCode(), str, true)) {
                    break;
                }
                i++;
            }
            return periodEnum;
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Numbers each constant from 1 in declaration order; unfilled slots stay 0 and fall
            // through to the throwing branches.
            int[] mapping = new int[PeriodEnum.values().length];
            try {
                mapping[PeriodEnum.HOUR.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PeriodEnum.DAY.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PeriodEnum.MONTH.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PeriodEnum.YEAR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
