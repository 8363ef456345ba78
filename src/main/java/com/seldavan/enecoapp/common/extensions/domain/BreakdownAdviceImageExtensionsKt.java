/*
 * Maps each breakdown advice image value from the shared domain to an app drawable resource id. It
 * is a static function that takes the value as its receiver.
 */
package com.seldavan.enecoapp.common.extensions.domain;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.domain.breakdown.advices.BreakdownAdviceImage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

public final class BreakdownAdviceImageExtensionsKt {

    /**
     * Each listed constant returns the drawable with the matching lowercase name. Any constant
     * without a case throws NoWhenBranchMatchedException instead of falling back to a default
     * drawable. So an enum value added without a case here fails at runtime for that value.
     */
    public static final int drawable(@NotNull BreakdownAdviceImage breakdownAdviceImage) {
        // A null receiver fails here, reported under the name <this>, before the switch is
        // reached.
        Intrinsics.checkNotNullParameter(breakdownAdviceImage, "<this>");
        switch (breakdownAdviceImage) {
            case COOKING_GAS_1:
                return R.drawable.cooking_gas_1;
            case ELECTRICITY_1:
                return R.drawable.electricity_1;
            case ELECTRICITY_2:
                return R.drawable.electricity_2;
            case ELECTRICITY_3:
                return R.drawable.electricity_3;
            case GENERAL_1:
                return R.drawable.general_1;
            case GENERAL_2:
                return R.drawable.general_2;
            case GENERAL_3:
                return R.drawable.general_3;
            case GENERAL_4:
                return R.drawable.general_4;
            case GENERAL_5:
                return R.drawable.general_5;
            case HEATING_1:
                return R.drawable.heating_1;
            case HEATING_GAS_1:
                return R.drawable.heating_gas_1;
            case HEATING_GAS_2:
                return R.drawable.heating_gas_2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
