/*
 * Wraps one of two UsageView callbacks as a one-argument Kotlin function over a view and a
 * binding. The (view, binding) constructor sets which to 1 and sends values, cast to
 * UsageEnergyType, to bindEnergyType. The (binding, view) constructor sets which to 0 and sends
 * values, cast to Boolean, to bindAddReadingsVisibility.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.databinding.ViewUsageBinding;

import kotlin.jvm.functions.Function1;

// The constructor's argument order selects which callback is invoked.
public final class UsageViewBindingFunction implements Function1 {
    public final int which;
    public final UsageView view;
    public final ViewUsageBinding binding;

    public UsageViewBindingFunction(UsageView view, ViewUsageBinding binding) {
        which = 1;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                {
                    // The Boolean stays boxed, so a null value passes the cast and reaches the
                    // callback as is.
                    Boolean visible = (Boolean) value;
                    // This callback takes binding before view, the reverse of bindEnergyType
                    // below.
                    return UsageView.bindAddReadingsVisibility(binding, view, visible);
                }
            default:
                {
                    UsageEnergyType type = (UsageEnergyType) value;
                    return UsageView.bindEnergyType(view, binding, type);
                }
        }
    }

    public UsageViewBindingFunction(ViewUsageBinding binding, UsageView view) {
        which = 0;
        this.binding = binding;
        this.view = view;
    }
}
