/*
 * Wraps a FlowViewModel as a no-argument Kotlin function whose invocation returns the result of
 * one of two FlowLayoutKt navigation calls.
 */
package app.dispatch3;

import com.seldavan.enecoapp.shared.common.flow.FlowViewModel;
import com.seldavan.enecoapp.ui.components.layout.FlowLayoutKt;

import kotlin.jvm.functions.Function0;

public final class FlowLayoutAction implements Function0 {
    public final int caseIndex;
    public final FlowViewModel flowViewModel;

    public FlowLayoutAction(FlowViewModel flowViewModel, int i) {
        this.caseIndex = i;
        this.flowViewModel = flowViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks navigateBackOnBar; every other caseIndex, negative ones included, falls through
        // to navigateBack.
        switch (this.caseIndex) {
            case 0:
                return FlowLayoutKt.navigateBackOnBar(this.flowViewModel);
            default:
                return FlowLayoutKt.navigateBack(this.flowViewModel);
        }
    }
}
