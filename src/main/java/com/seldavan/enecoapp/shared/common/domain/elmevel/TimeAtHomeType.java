/*
 * Lists how often someone is at home, from UNKNOWN through ALWAYS, each with a code string. The
 * nested Companion turns a code back into a constant by walking values() in declaration order. It
 * returns the first constant whose code passes p_2.j against the input, or null if none does.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum TimeAtHomeType {
    UNKNOWN("Unknown"),
    NEVER("Never"),
    SOMETIMES("Sometimes"),
    REGULARLY("Regularly"),
    OFTEN("Often"),
    ALWAYS("Always");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    TimeAtHomeType(String str) {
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
        public final TimeAtHomeType fromCode(@NotNull String code) {
            // A null code is rejected here with an exception rather than returning null; only a
            // non-null string that matches no code gives null.
            Intrinsics.checkNotNullParameter(code, "code");
            TimeAtHomeType[] values = TimeAtHomeType.values();
            int length = values.length;
            int i = 0;
            TimeAtHomeType timeAtHomeType = null;
            while (true) {
                if (i < length) {
                    TimeAtHomeType candidate = values[i];
                    if (p_2.j(candidate.getCode(), code, true)) {
                        timeAtHomeType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return timeAtHomeType;
        }
    }
}
