/*
 * Maps category code strings to constants. Companion.create looks a code up and may return null,
 * and isMaintenance singles out the SERVICE category.
 */
package com.seldavan.enecoapp.shared.common.domain.products;

import gl.h_2;
import gl.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.p_2;

public enum ProductCategoryEnum {
    VARIOUS("Various"),
    ENERGY("Energy"),
    SERVICE("Service"),
    HARDWARE("Hardware"),
    RENT("Rent");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    ProductCategoryEnum(String str) {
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

        @Nullable
        public final ProductCategoryEnum create(@NotNull String str) {
            ProductCategoryEnum productCategoryEnum;
            m_2.f(str, "code");
            ProductCategoryEnum[] values = ProductCategoryEnum.values();
            int length = values.length;
            int i = 0;
            // Tries each constant in declaration order and breaks on the first whose code
            // satisfies p_2.j(code, str, true). If the scan runs past the last constant,
            // productCategoryEnum is reset to null, so it never keeps the last value it examined.
            while (true) {
                if (i >= length) {
                    productCategoryEnum = null;
                    break;
                }
                productCategoryEnum = values[i];
                if (p_2.j(productCategoryEnum.getCode(), str, true)) {
                    break;
                }
                i++;
            }
            // There is no fallback constant here, so an unmatched code returns null. Callers must
            // handle that case, unlike with the lookups in MerStatusEnum and ProductNameEnum.
            return productCategoryEnum;
        }
    }

    /**
     * Only SERVICE counts as maintenance. VARIOUS, ENERGY, HARDWARE and RENT all return false.
     */
    public final boolean isMaintenance() {
        return this == SERVICE;
    }
}
