/*
 * Zero-argument function that builds stepper parameters from a captured definition. It uses the
 * time variant when the selector is 0 and the decimal variant for any other value, negatives
 * included.
 */
package com.seldavan.enecoapp.ui.components.stepper;

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition;

import kotlin.jvm.functions.Function0;

public final class StepperSelectorLambda implements Function0 {
    public final int selector;
    public final StepperDefinition parameters;
    public StepperSelectorLambda(StepperDefinition stepperParameters, int selector) {
        super();
        this.selector = selector;
        this.parameters = stepperParameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return StepperComponentKt.createTimeStepperParameters(this.parameters);
            }
            default: {
                return StepperComponentKt.createDecimalStepperParameters(this.parameters);
            }
        }
    }
}
