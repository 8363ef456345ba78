/*
 * Restart callback that recomposes one of three flow-step layouts with the captured modifier, view
 * model, action handler and step numbers. The variant chosen at construction picks the layout: 0
 * is the dongle Wi-Fi password step, 1 the dongle Wi-Fi selection step, and any other value the
 * multiple-choice step. Each call forwards the composer and the integer flags it receives to that
 * layout's function unchanged and returns its result.
 */
package flowsteps;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiPasswordFlowStepLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiSelectionFlowStepLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.flow.MultipleChoiceFlowStepLayoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class FlowStepLayoutInvoker implements Function2 {
    /**
     * Picks the layout that invoke calls; any value other than 0 or 1 falls to the multiple-choice
     * layout.
     */
    public final int variant;
    public final q_2 modifier;
    public final AbstractFlowStepViewModel viewModel;
    public final Function1 onAction;
    /**
     * stepIndex and stepCount are stored once and passed to the layout on every call without
     * change.
     */
    public final int stepIndex;
    public final int stepCount;

    /**
     * The variant is the last parameter, after the two step numbers, so argument order matters
     * when constructing.
     */
    public FlowStepLayoutInvoker(q_2 modifier, AbstractFlowStepViewModel viewModel, Function1 onAction, int stepIndex, int stepCount, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.stepIndex = stepIndex;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                m_2 composer = (m_2) obj;
                // The second argument must be a boxed Integer; a null would throw
                // NullPointerException when unboxed.
                int changed = (Integer) obj2;
                int i = this.stepIndex;
                int i2 = this.stepCount;
                return DongleWifiPasswordFlowStepLayoutKt.recomposeLayout(this.modifier, this.viewModel, this.onAction, i, i2, composer, changed);
            }
            case 1: {
                m_2 composer = (m_2) obj;
                int changed = (Integer) obj2;
                int i3 = this.stepIndex;
                int i4 = this.stepCount;
                return DongleWifiSelectionFlowStepLayoutKt.recomposeLayout(this.modifier, this.viewModel, this.onAction, i3, i4, composer, changed);
            }
            default: {
                m_2 composer = (m_2) obj;
                int changed = (Integer) obj2;
                int i5 = this.stepIndex;
                int i6 = this.stepCount;
                return MultipleChoiceFlowStepLayoutKt.restartMultipleChoiceFlowStepLayout(this.modifier, this.viewModel, this.onAction, i5, i6, composer, changed);
            }
        }
    }
}
