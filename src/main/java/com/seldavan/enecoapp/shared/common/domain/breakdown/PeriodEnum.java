package com.seldavan.enecoapp.shared.common.domain.breakdown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum PeriodEnum {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

   PeriodEnum(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

   public  static final class Companion {
        private Companion() {
        }

        @Nullable
        public final PeriodEnum create(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            PeriodEnum[] periods;
            int length = (periods = PeriodEnum.values()).length;

            for(int index = 0; index < length; ++index) {
                PeriodEnum element = periods[index];
                if (p_2.j(element.getCode(), code, false)) {
                    return element;
                }
            }

            return null;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
