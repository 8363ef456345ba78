/*
 * Applies one decrement by the input's step amount when allowed, reporting the new value and
 * copying it into state.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun StepperViewModelImpl.decrementLoop() {
    val input = inputFlow.first()
    val value = currentValue()
    if (canDecrement(value)) {
        val newValue = input.decrement(value, input.stepAmount)
        onValueChanged(newValue)
        stateFlow.update {
            it.copy(newValue)
        }
    }
    // Rechecks afterwards, so the auto-stepper stops once decrementing is no longer allowed,
    // including when no step ran.
    if (!canDecrement(currentValue())) {
        decrementAutoStepper.stop()
    }
}
