/*
 * Builds the time stepper input for the edit time slot screen from the current state and the edit
 * output properties, asking the view model for the lower and upper bounds.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AbstractTeldaDorEditTimeSlotViewModel.State

internal class StepperTimeInputLambda(
    private val viewModel: AbstractTeldaDorEditTimeSlotViewModel
) {

    /**
     * The user's chosen time is shown if there is one, and the slot's start time otherwise. The
     * lower bound comes from the previous slot's start, and the upper bound from the first-of-day
     * flag and the next slot's start.
     */
    suspend operator fun invoke(
        state: State,
        properties: EditOutputStateProperties,
    ) =
        StepperDefinition.Input.timeInput(
            value = state.timeSlotValue ?: properties.startTime,
            minValue = viewModel.getMinAllowedTime(properties.previousTimeSlot?.startTime),
            maxValue = viewModel.getMaxAllowedTime(properties.isFirstTimeSlotOfTheDay, properties.nextTimeSlot?.startTime),
            fontToken = FontToken.HEADING_S,
            foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor
        )
}
