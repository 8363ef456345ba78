/*
 * Applies one increment by the input's step amount when allowed, logging the old and new values,
 * reporting the result and copying it into state.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun StepperViewModelImpl.incrementLoop() {
    val input = inputFlow.first()
    val value = currentValue()
    debug("value = $value")

    if (canIncrement(value)) {
        val newValue = input.increment(value, input.stepAmount)
        debug("newValue = $newValue")
        onValueChanged(newValue)
        stateFlow.update {
            it.copy(newValue)
        }
    }
    // Checked again afterwards, so the auto-stepper stops once no further increment is allowed,
    // even if no step ran.
    if (!canIncrement(currentValue())) {
        incrementAutoStepper.stop()
    }
}
