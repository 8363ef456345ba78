/*
 * Converts between AccountProductType and the meter-readings ProductTypeEnum, one constant at a
 * time. WARMTEWISSELAAR has no counterpart and maps to ProductTypeEnum.UNKNOWN. Converting it
 * there and back therefore yields AccountProductType.UNKNOWN rather than WARMTEWISSELAAR.
 */
package com.seldavan.enecoapp.shared.common.domain.customer;

import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import tk.NoWhenBranchMatchedException;

public final class AccountProductTypeKt {
    @NotNull
    public static final AccountProductType getAccountProductType(@NotNull ProductTypeEnum productTypeEnum) {
        Intrinsics.checkNotNullParameter(productTypeEnum, "<this>");
        // Each listed ProductTypeEnum constant maps to the AccountProductType of the same name;
        // any constant not listed reaches the default branch and throws
        // NoWhenBranchMatchedException.
        switch (productTypeEnum) {
            case ELECTRICITY:
                return AccountProductType.ELECTRICITY;
            case WARMTH:
                return AccountProductType.WARMTH;
            case TAPWATER:
                return AccountProductType.TAPWATER;
            case GAS:
                return AccountProductType.GAS;
            case REDELIVERY:
                return AccountProductType.REDELIVERY;
            case PRODUCED:
                return AccountProductType.PRODUCED;
            case UNKNOWN:
                return AccountProductType.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static final ProductTypeEnum getProductTypeEnum(@NotNull AccountProductType accountProductType) {
        Intrinsics.checkNotNullParameter(accountProductType, "<this>");
        // The cases cover all eight AccountProductType constants, so the default branch is reached
        // only by a constant that has no case here.
        switch (accountProductType) {
            case ELECTRICITY:
                return ProductTypeEnum.ELECTRICITY;
            case WARMTH:
                return ProductTypeEnum.WARMTH;
            case TAPWATER:
                return ProductTypeEnum.TAPWATER;
            case GAS:
                return ProductTypeEnum.GAS;
            case REDELIVERY:
                return ProductTypeEnum.REDELIVERY;
            case PRODUCED:
                return ProductTypeEnum.PRODUCED;
            case UNKNOWN:
                return ProductTypeEnum.UNKNOWN;
            // Shares the UNKNOWN result with UNKNOWN itself, so getAccountProductType cannot
            // recover WARMTEWISSELAAR from it.
            case WARMTEWISSELAAR:
                return ProductTypeEnum.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
