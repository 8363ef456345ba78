/*
 * Builds a flow that first emits the schedule item's preset id, then lets the widget view model
 * emit the presets that follow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private class NextPresetCoroutineFactory(private val impl: TeldaDorWidgetCommonViewModelImpl) :
    Function4<TeldaDorSchedule.Item, Int, Int, List<TeldaDorSchedule>, Flow<Int?>> {
    override fun invoke(item: TeldaDorSchedule.Item, overrideTemperature: Int, nextOverrideTemperature: Int, sortedSchedules: List<TeldaDorSchedule>) = flow<Int?> {
        emit(item.preSettingId)
        // with(impl) makes impl the receiver, so emitNextPreset runs after the first emission,
        // inside this flow's builder.
        with(impl) { emitNextPreset(overrideTemperature, nextOverrideTemperature, sortedSchedules) }
    }
}
