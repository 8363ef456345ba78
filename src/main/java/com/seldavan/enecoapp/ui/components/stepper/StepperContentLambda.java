/*
 * Composable lambda that forwards its captured stepper definition, two modifiers, style, view
 * model and two ints to one of two stepper renderers. The renderer is chosen by a selector fixed
 * at construction: 0 renders the time stepper, and every other value renders the decimal stepper.
 * The composer and changed mask from invoke are passed through unchanged, and the renderer's
 * result is returned as is.
 */
package com.seldavan.enecoapp.ui.components.stepper;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StepperContentLambda implements Function2 {
    public final int selector;
    public final StepperDefinition decimalContent;
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final StepperDefinition.Style style;
    public final StepperDefinition.ViewModel state;
    public final int width;
    public final int height;
    /**
     * The selector is the last constructor argument but the first field assigned. The definition
     * is stored in decimalContent even when selector 0 sends it to the time stepper.
     */
    public StepperContentLambda(StepperDefinition stepperParameters, Modifier firstModifier, Modifier secondModifier, StepperDefinition.Style style, StepperDefinition.ViewModel viewModel, int width, int height, int selector) {
        super();
        this.selector = selector;
        this.decimalContent = stepperParameters;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.style = style;
        this.state = viewModel;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object1, Object object2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) object1;
                // Unboxing object2 as an Integer throws if changed arrives as null or as a
                // non-Integer value.
                int changed = (Integer) object2;
                return StepperComponentKt.invokeTimeStepperComponent(this.decimalContent, this.firstModifier, this.secondModifier, this.style, this.state, this.width, this.height, composer, changed);
            }
            
            default: {
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                return StepperComponentKt.invokeDecimalStepperComponent(this.decimalContent, this.firstModifier, this.secondModifier, this.style, this.state, this.width, this.height, composer, changed);
            }
        }
    }
}
