/*
 * Function object that calls a loading component with the stored modifier, index and count plus
 * the two invoke() arguments cast to m_2 and Integer, and returns that component's result.
 */
package app.usage.widgets;

import Y.m_2;

import com.seldavan.enecoapp.ui.components.stepper.StepperComponentKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageLoadingWidgetKt;

import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class UsageLoadingLambda implements Function2 {

    // Selects which component function invoke() delegates to.
    public final int kind;
    public final q_2 modifier;
    public final int index;
    public final int count;
    public UsageLoadingLambda(q_2 modifier, int index, int count, int kind) {

        this.kind = kind;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Object result;
        int kind = this.kind;
        m_2 composer = (m_2)composerArg;
        // A null or non-Integer second argument throws here, before either component is called.
        int changed = (Integer)changedArg;
        // Only kind 0 selects the usage loading widget; every other kind, e.g. 1 or -1, calls the
        // stepper loading component.
        switch (kind) {
            case 0: {
                result = UsageLoadingWidgetKt.invokeUsageLoadingWidget(this.modifier, this.index, this.count, composer, changed);
                break;
            }
            default: {
                result = StepperComponentKt.invokeStepperLoadingComponent(this.modifier, this.index, this.count, composer, changed);
            }
        }
        return result;
    }
}
