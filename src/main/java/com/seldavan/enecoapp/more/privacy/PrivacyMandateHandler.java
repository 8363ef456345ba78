/*
 * Passes a clicked mandate type from the privacy screen to one of five PrivacyActivity handlers,
 * picked by the selector fixed at construction. Whatever that handler returns becomes the
 * Function1 result.
 */
package com.seldavan.enecoapp.more.privacy;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.jvm.functions.Function1;

public final class PrivacyMandateHandler implements Function1 {
    public final int selector;
    public final PrivacyActivity activity;
    public PrivacyMandateHandler(PrivacyActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object value) {
        Object result;
        // Every branch casts the argument to Mandate.MandateType. Selectors 0 to 3 pick the
        // Insight, Breakdown, DpIsma and HemsCar handlers, and any other value picks the P1
        // handler.
        switch(this.selector) {
            case 0:
                result = PrivacyActivity.onInsightMandateClicked(this.activity, ((Mandate.MandateType)value));
                return result;
            case 1:
                result = PrivacyActivity.onBreakdownMandateClicked(this.activity, ((Mandate.MandateType)value));
                return result;
            case 2:
                result = PrivacyActivity.onDpIsmaMandateClicked(this.activity, ((Mandate.MandateType)value));
                return result;
            case 3:
                result = PrivacyActivity.onHemsCarMandateClicked(this.activity, ((Mandate.MandateType)value));
                return result;
            default:
                result = PrivacyActivity.onP1MandateClicked(this.activity, ((Mandate.MandateType)value));
        }
        return result;
    }
}
