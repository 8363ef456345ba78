/*
 * Forwards a Boolean toggle value to one of two MandateDetailsDestination callbacks, together with
 * the navigator and mandate type captured at construction.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MandateToggleHandler implements Function1 {
    // Selects which toggle callback invoke() dispatches to.
    public final int classId;
    /**
     * Fixed per instance; each toggle call reuses it, so a different mandate type needs a new
     * handler.
     */
    public final Mandate.MandateType mandateType;
    public final androidx.navigation.NavHostController navigator;

    public MandateToggleHandler(androidx.navigation.NavHostController navHostController, Mandate.MandateType mandateType, int i) {
        this.classId = i;
        this.navigator = navHostController;
        this.mandateType = mandateType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Unit MandateDetailsContent$lambda$3$lambda$2;
                // The Boolean is unboxed with booleanValue(), so passing null throws a
                // NullPointerException before the callback is reached.
                MandateDetailsContent$lambda$3$lambda$2 = MandateDetailsDestination.MandateDetailsContent$lambda$3$lambda$2(this.navigator, this.mandateType, ((Boolean) obj).booleanValue());
                return MandateDetailsContent$lambda$3$lambda$2;
            // Any classId other than 0, including negative values, lands here.
            default:
                Unit MandateDetailsContent$lambda$3$lambda$1;
                MandateDetailsContent$lambda$3$lambda$1 = MandateDetailsDestination.MandateDetailsContent$lambda$3$lambda$1(this.navigator, this.mandateType, ((Boolean) obj).booleanValue());
                return MandateDetailsContent$lambda$3$lambda$1;
        }
    }
}
