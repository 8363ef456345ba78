/*
 * Turns each configuration container into the holiday-temperature stepper input and forwards it
 * downstream. The payload is read from actualOrStaleData, so stale data still yields a stepper.
 * When there is no configuration or no holiday temperature, null is emitted instead of a stepper.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.FlowCollector

internal class StepperInputCollector(private val collector: FlowCollector<StepperDefinition.Input<DecimalAmount>?>) : FlowCollector<CommonDataContainer<*>> {
    override suspend fun emit(value: CommonDataContainer<*>) {
        // The cast assumes the container holds a TeldaDorConfiguration; any other payload
        // throws ClassCastException.
        val teldaDorConfiguration = value.actualOrStaleData as TeldaDorConfiguration?

        val temperature = teldaDorConfiguration?.holidayTemperature

        // The bounds are fixed at DecimalAmount(5L, 0) and DecimalAmount(35L, 0) whatever the
        // configuration says; only the starting value comes from the configuration.
        val temperatureStepperDefinition = temperature?.let {
            StepperDefinition.Input.decimalAmountInput(
                value = it,
                minValue = DecimalAmount(5L, 0),
                maxValue = DecimalAmount(35L, 0),
                formatter = { format() },
                fontToken = FontToken.HEADING_S,
                foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
            )
        }
        // Emits exactly once per container, even when the result is null, so downstream filtering
        // decides what reaches the UI.
        collector.emit(
            temperatureStepperDefinition
        )
    }
}
