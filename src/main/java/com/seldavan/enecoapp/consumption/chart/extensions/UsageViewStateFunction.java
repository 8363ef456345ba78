/*
 * Wraps one of two static UsageView setters that act on a ViewUsageBinding alone, with no view.
 * Index 0 applies a UIState through setLoadingState, and any other index applies a Boolean through
 * setGraphVisible.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.databinding.ViewUsageBinding;

import kotlin.jvm.functions.Function1;

public final class UsageViewStateFunction implements Function1 {
    public final int which;
    public final ViewUsageBinding binding;

    public UsageViewStateFunction(ViewUsageBinding binding, int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                return UsageView.setLoadingState(binding, (UIState) value);
            default:
                {
                    // Unboxing here means a null value throws NullPointerException before
                    // setGraphVisible runs.
                    boolean booleanValue = (Boolean) value;
                    return UsageView.setGraphVisible(binding, booleanValue);
                }
        }
    }
}
