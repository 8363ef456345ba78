package com.seldavan.enecoapp.shared.common.domain.breakdown;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum CategoryContentType {
    /**
     * The codes are matched case-insensitively by create. KETEL_COMFORT's code has no underscore.
     */
    REGULAR("regular"),
    SHADED("shaded"),
    KETEL_COMFORT("ketelcomfort");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

   CategoryContentType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

  public   static final class Companion {
        private Companion() {

        }

        @NotNull
        public final CategoryContentType create(@Nullable String code) {
            Object found;
            CategoryContentType[] types = CategoryContentType.values();
            int index = 0;
            int length = types.length;

            while(true) {
                if (index < length) {
                    Object element = types[index];
                    if (!p_2.j(((CategoryContentType)element).getCode(), code, true)) {
                        ++index;
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            CategoryContentType type = (CategoryContentType)found;
            return type != null ? type : CategoryContentType.REGULAR;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
