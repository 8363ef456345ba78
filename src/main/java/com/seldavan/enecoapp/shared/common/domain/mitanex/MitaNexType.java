/*
 * Maps exact status strings to three constants through Companion.create, returning null when no
 * code matches.
 */
package com.seldavan.enecoapp.shared.common.domain.mitanex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public enum MitaNexType {
    HAPPY_POWER_5("Mitanex5"),
    HAPPY_POWER_52("Happypower52"),
    HAPPY_POWER_EET_OVERFLOW("MitaNexEETOverflow");

    /**
     * Holds the status string each constant is matched against. It differs from the constant name,
     * so HAPPY_POWER_5 matches "Mitanex5" and not its own name.
     */
    @NotNull
    private final String code;

    public static final class Companion {
        @Nullable
        public final MitaNexType create(@NotNull String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            for (MitaNexType type : MitaNexType.values()) {
                // The comparison is case-sensitive, so "mitanex5" does not match HAPPY_POWER_5.
                if (StringsKt.compareTo(type.getCode(), status, false) == 0) {
                    return type;
                }
            }

            return null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion;

    @NotNull
    public final String getCode() {
        return this.code;
    }

    static {
        Companion = new Companion(null);
    }

    private MitaNexType(String code) {
        this.code = code;
    }
}
