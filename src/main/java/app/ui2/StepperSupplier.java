/*
 * Runs a step action on one StepperViewModelImpl when invoked. Variant 0 calls onIncrease, any
 * other variant calls onDecrease, and the result of that call is returned.
 */
package app.ui2;

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperViewModelImpl;

import kotlin.jvm.functions.Function0;

public final class StepperSupplier implements Function0 {
    /**
     * Only 0 has its own case; 1 and every other value behave the same.
     */
    public final int variant;
    public final StepperViewModelImpl viewModel;

    public StepperSupplier(StepperViewModelImpl viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StepperViewModelImpl.onIncrease(viewModel);
            default:
                return StepperViewModelImpl.onDecrease(viewModel);
        }
    }
}
