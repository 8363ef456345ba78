/*
 * Lists roof kinds, each with a code string, and resolves a code back to a constant through the
 * nested Companion. The lookup tests each constant's code with p_2.j, walking values() in
 * declaration order. It stops at the first hit and returns null when nothing matches.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum RoofType {
    UNKNOWN("Unknown"),
    FLAT("Flat"),
    SLANTED("Slanted");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    RoofType(String str) {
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
        public final RoofType fromCode(@NotNull String code) {
            // A null code is rejected here with an exception before the scan; only a non-null
            // string that matches nothing gives null.
            Intrinsics.checkNotNullParameter(code, "code");
            RoofType[] values = RoofType.values();
            int length = values.length;
            int i = 0;
            RoofType roofType = null;
            while (true) {
                if (i < length) {
                    RoofType candidate = values[i];
                    if (p_2.j(candidate.getCode(), code, true)) {
                        roofType = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return roofType;
        }
    }
}
