/*
 * Adapts a collector of dialog definitions into a collector of outputs: each output received is
 * reduced to its dialogProperties, null included, and passed straight downstream.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition

import kotlinx.coroutines.flow.FlowCollector

internal class DialogPropertiesCollector(private val collector: FlowCollector<DialogDefinition<TeldaDorHolidayModeViewModel.Event>?>) : FlowCollector<TeldaDorHolidayModeViewModel.Output> {
    override suspend fun emit(value: TeldaDorHolidayModeViewModel.Output) {
        val dialogProperties = value.dialogProperties
        collector.emit(dialogProperties)
    }
}
