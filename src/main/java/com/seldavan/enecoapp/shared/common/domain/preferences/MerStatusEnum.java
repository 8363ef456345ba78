/*
 * Maps status code strings to constants, each of which stores the code it is matched by.
 * Companion.create turns a possibly null string into a constant and never returns null.
 */
package com.seldavan.enecoapp.shared.common.domain.preferences;

import gl.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum MerStatusEnum {
    NOTAPPLICABLE("NotApplicable"),
    DISABLED("Disabled"),
    ONLINEONLY("OnlineOnly"),
    BYEMAIL("ByEmail"),
    BYPOST("ByPost");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    MerStatusEnum(String str) {
        this.code = str;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final MerStatusEnum create(@Nullable String str) {
            MerStatusEnum merStatusEnum;
            MerStatusEnum[] values = MerStatusEnum.values();
            int length = values.length;
            int i = 0;
            // Walks values() in declaration order and stops at the first constant for which
            // p_2.j(code, str, true) holds. If no constant matches, the loop ends with
            // merStatusEnum set to null.
            while (true) {
                if (i >= length) {
                    merStatusEnum = null;
                    break;
                }
                MerStatusEnum merStatusEnum2 = values[i];
                if (!p_2.j(merStatusEnum2.getCode(), str, true)) {
                    i++;
                } else {
                    merStatusEnum = merStatusEnum2;
                    break;
                }
            }
            // Input that matches no code yields NOTAPPLICABLE, so callers always receive a
            // constant, which can then be passed safely to getCode().
            return merStatusEnum == null ? MerStatusEnum.NOTAPPLICABLE : merStatusEnum;
        }
    }
}
