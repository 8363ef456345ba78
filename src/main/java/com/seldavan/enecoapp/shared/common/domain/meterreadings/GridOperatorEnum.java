/*
 * Maps a grid operator string to a constant by its suffix, with UNKNOWN when the input is null or
 * no operator matches.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsJvmKt;

public enum GridOperatorEnum {
    COTEQ("coteq"), ENDURIS("unduris"), ENEXIS("enexis"), LIANDER("liander"), RENDO("rendo"), STEDIN("stedin"), SELDAVAN("seldavan"), UNKNOWN("");

    public static final class Companion {
        @NotNull
        public final GridOperatorEnum create(@Nullable String type) {
            for(GridOperatorEnum operator : GridOperatorEnum.values()) {
                // Checks the end of the input case-insensitively, in declaration order, so the
                // first matching constant wins. Any input ending with LIANDER's type, in any
                // letter case, yields LIANDER.
                if((type != null) && (StringsJvmKt.endsWith(type, operator.getType(), true))) {
                    return operator;
                }
            }

            // This is also reached for null input, since the null check fails for every constant.
            return GridOperatorEnum.UNKNOWN;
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
    private final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }

    static {
        Companion = new Companion(null);
    }

    private GridOperatorEnum(String type) {
        this.type = type;
    }
}
