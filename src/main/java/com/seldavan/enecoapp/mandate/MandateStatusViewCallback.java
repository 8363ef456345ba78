/*
 * No-argument callback that holds a MandateStatusView and a mandate type. When invoked, it calls
 * the view's accept or change button handler with both and returns that handler's result. Mode 0
 * selects accept and any other value selects change. The type used is always the one given at
 * construction, since the field is final.
 */
package com.seldavan.enecoapp.mandate;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.jvm.functions.Function0;

public final class MandateStatusViewCallback implements Function0 {
    // Selects which callback to dispatch to
    public final int mode;
    public final Mandate.MandateType mandateType;
    public final MandateStatusView statusView;

    public MandateStatusViewCallback(MandateStatusView mandateStatusView, Mandate.MandateType mandateType, int i) {
        this.mode = i;
        this.statusView = mandateStatusView;
        this.mandateType = mandateType;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MandateStatusView.acceptMandateButton_onClick$lambda$4$lambda$3(this.statusView, this.mandateType);
            default:
                return MandateStatusView.changeMandateButton_onClick$lambda$6$lambda$5(this.statusView, this.mandateType);
        }
    }
}
