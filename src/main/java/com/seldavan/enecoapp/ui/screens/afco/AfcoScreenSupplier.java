/*
 * Builds a parameters holder for one AFCO screen from a single string argument, choosing the
 * screen by the variant given at construction. Variant 0 is price breakdown, 1 is tariff info, and
 * any other value is terms and conditions.
 */
package com.seldavan.enecoapp.ui.screens.afco;

import kotlin.jvm.functions.Function0;

public final class AfcoScreenSupplier implements Function0 {
    public final int variant;
    public final String argument;

    public AfcoScreenSupplier(String str, int i) {
        this.variant = i;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        // The variant selects which screen receives the argument
        switch (this.variant) {
            case 0:
                // A new holder is created on each call to invoke, not when the supplier is built.
                return PriceBreakdownScreenKt.createParametersHolder(this.argument);
            case 1:
                return TariffInfoScreenKt.createParametersHolder(this.argument);
            default:
                return TermsAndConditionScreenKt.createParametersHolder(this.argument);
        }
    }
}
