/*
 * Lists household sizes one to five, plus an open-ended MORE_THAN_FIVE, each with a string code
 * and a number. The companion looks a size up by code and returns null when nothing matches. It
 * can also look a size up by number: 0 gives null, and any other number without an exact match
 * falls back to MORE_THAN_FIVE.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum HouseHoldSizeEnum {
    ONE("1", 1),
    TWO("2", 2),
    THREE("3", 3),
    FOUR("4", 4),
    FIVE("5", 5),
    /**
     * fromNumber matches 6 exactly; larger numbers such as 9 reach MORE_THAN_FIVE only through the
     * fallback.
     */
    MORE_THAN_FIVE("moreThan5", 6);

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;
    private final int number;

   HouseHoldSizeEnum(String code, int number) {
        this.code = code;
        this.number = number;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final int getNumber() {
        return this.number;
    }

   public  static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first size whose code p_2.j accepts with true as third argument. There is no
         * fallback here: an unmatched code gives null.
         */
        @Nullable
        public final HouseHoldSizeEnum fromCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            HouseHoldSizeEnum[] sizes;
            int length = (sizes = HouseHoldSizeEnum.values()).length;

            for(int index = 0; index < length; ++index) {
                HouseHoldSizeEnum element = sizes[index];
                if (p_2.j(element.getCode(), code, true)) {
                    return element;
                }
            }

            return null;
        }

        @Nullable
        public final HouseHoldSizeEnum fromNumber(int number) {
            HouseHoldSizeEnum resultElement = null;
            // Only zero means no answer. Negative numbers go on to the scan, so -1 matches no
            // constant and comes back as MORE_THAN_FIVE.
            if (number != 0) {
                HouseHoldSizeEnum[] sizes;
                int length = (sizes = HouseHoldSizeEnum.values()).length;

                for(int index = 0; index < length; ++index) {
                    HouseHoldSizeEnum element = sizes[index];
                    if (element.getNumber() == number) {
                        resultElement = element;
                        break;
                    }
                }

                if (resultElement == null) {
                    resultElement = HouseHoldSizeEnum.MORE_THAN_FIVE;
                }

                return resultElement;
            } else {
                return null;
            }
        }
    }
}
