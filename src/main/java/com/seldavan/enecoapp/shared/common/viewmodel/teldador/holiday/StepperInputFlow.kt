/*
 * Wraps a configuration-container flow so that collecting it feeds every container through
 * StepperInputCollector, giving one nullable stepper input per upstream emission; each new
 * collector collects the upstream again.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepperInputFlow(private val upstream: Flow<CommonDataContainer<*>>) : Flow<StepperDefinition.Input<DecimalAmount>?> {

    // Maps every configuration update to the stepper input for the holiday temperature.
    override suspend fun collect(collector: FlowCollector<StepperDefinition.Input<DecimalAmount>?>) {
        upstream.collect(StepperInputCollector(collector))
    }
}
