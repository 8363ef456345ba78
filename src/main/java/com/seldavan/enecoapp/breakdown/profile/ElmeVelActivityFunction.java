/*
 * Adapts one of four static ElmeVelActivity handlers to a one-argument callback. It passes the
 * stored activity first and the argument cast to the handler's type, then returns the handler's
 * result.
 */
package com.seldavan.enecoapp.breakdown.profile;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.FastItemSelector;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class ElmeVelActivityFunction implements Function1 {
    public final int variant;
    public final ElmeVelActivity activity;

    public ElmeVelActivityFunction(ElmeVelActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 expects a FastItemSelector.Item, 1 a mandate Action, 2 a UIState, and any
        // other value, such as 3, a Boolean. A value of the wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return ElmeVelActivity.onItemSelected(activity, (FastItemSelector.Item) value);
            case 1:
                return ElmeVelActivity.onMandateAction(activity, (MandateDetailCommonViewModel.Action) value);
            case 2:
                return ElmeVelActivity.onStateChanged(activity, (UIState) value);
            default:
                return ElmeVelActivity.onFlagChanged(activity, (Boolean) value);
        }
    }
}
