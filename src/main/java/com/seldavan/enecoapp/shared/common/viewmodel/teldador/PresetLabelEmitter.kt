/*
 * Emits one preset label derived from the configuration alone, then passes the same collector to
 * the view model so it can emit further labels.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current [TeldaDorPresetHelper.PresetLabel], then lets [viewModel] emit the next one.
 */
class PresetLabelEmitter(
    private val configuration: TeldaDorConfiguration,
    private val viewModel: ThermostatControlViewModelImpl,
    private val presetIndex: Int,
    private val schedule: TeldaDorSchedule,
    private val presets: List<*>?,
    private val secondarySchedule: TeldaDorSchedule?,
) {
    suspend operator fun invoke(collector: FlowCollector<TeldaDorPresetHelper.PresetLabel>) {
        val presetLabel = TeldaDorPresetHelper.getPresetLabelValues(configuration)
        collector.emit(presetLabel)
        val scheduleDay = schedule.dayOfWeek
        // Emit suspends until the label is collected, so this label comes before any label the
        // view model emits; only the schedule's day is passed on, not the schedule itself.
        viewModel.emitNextPresetLabel(collector, presetIndex, scheduleDay, configuration, presets, secondarySchedule)
    }
}
