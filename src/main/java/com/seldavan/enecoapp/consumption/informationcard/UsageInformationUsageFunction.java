/*
 * Captures a UsageInformationView with an energy type and a usage, so that one of two view methods
 * can later run with them. The chosen constructor fixes which. invoke then passes either a p_2
 * value to updateLayoutConstraints or a Boolean to onSolarInsightToggled, in both cases together
 * with the captured type and usage.
 */
package com.seldavan.enecoapp.consumption.informationcard;

import androidx.constraintlayout.widget.p_2;

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;

import kotlin.jvm.functions.Function1;

// The constructor's argument order selects which callback is invoked.
public final class UsageInformationUsageFunction implements Function1 {
    public final int which;
    public final UsageInformationView view;
    public final UsageEnergyType type;
    public final Usage usage;

    public UsageInformationUsageFunction(UsageInformationView view, UsageEnergyType type, Usage usage) {
        which = 1;
        this.view = view;
        this.type = type;
        this.usage = usage;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                {
                    p_2 constraints = (p_2) value;
                    // updateLayoutConstraints takes usage before type, the reverse of
                    // onSolarInsightToggled.
                    return UsageInformationView.updateLayoutConstraints(view, this.usage, type, constraints);
                }
            default:
                {
                    // Unboxed to a primitive, so a null toggle value throws NullPointerException
                    // before onSolarInsightToggled runs.
                    boolean booleanValue = (Boolean) value;
                    UsageEnergyType type = this.type;
                    Usage usage = this.usage;
                    return UsageInformationView.onSolarInsightToggled(view, type, usage, booleanValue);
                }
        }
    }

    public UsageInformationUsageFunction(UsageInformationView view, Usage usage, UsageEnergyType type) {
        which = 0;
        this.view = view;
        this.usage = usage;
        this.type = type;
    }
}
