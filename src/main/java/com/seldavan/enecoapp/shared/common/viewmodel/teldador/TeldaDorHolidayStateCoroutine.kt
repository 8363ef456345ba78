/*
 * Emits a holiday state for the settings view model, built from the configuration data the
 * container currently holds.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.domain.teldador.HolidayState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TeldaDorSettingsViewModelImpl.teldaDorHolidayStateCoroutine(container: CommonDataContainer<TeldaDorConfiguration>, emitter: FlowCollector<HolidayState>) {
    // When the container has no data, nothing is emitted, so nothing reaches the collector.
    container.actualOrStaleData?.let { with(emitter) { emitHolidayState(it) } }
}
