/*
 * Derives a flow of dialog definitions from an output flow: collecting it collects the upstream
 * and forwards each output's dialogProperties through DialogPropertiesCollector, so nothing runs
 * until collection.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DialogPropertiesFlow(private val upstream: Flow<TeldaDorHolidayModeViewModel.Output>) : Flow<DialogDefinition<TeldaDorHolidayModeViewModel.Event>?> {
    override suspend fun collect(collector: FlowCollector<DialogDefinition<TeldaDorHolidayModeViewModel.Event>?>) {
        upstream.collect(DialogPropertiesCollector(collector))
    }
}
