/*
 * Describes a group of preset buttons as an optional event plus a flow of Input values, where each
 * Input carries a configuration, the selected preset id, loading and refresh flags, and an
 * analytics hook. The nested ViewModel contract takes an Action.ValueChanged holding a chosen
 * setting and emits Event.UpdatePreSetting. Its Output holds an optional list of per-button
 * definitions that are typed on that Event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import kotlinx.coroutines.flow.Flow

data class PresetButtonGroupDefinition<Event>(
    val valueChangedEvent: Event? = null,
    val inputFlow: Flow<Input>
) {
    // Equality and hash only consider the event; the input flow is left out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it is rejected here before the cast on the next
        // line.
        if (other?.javaClass != javaClass) return false
        other as PresetButtonGroupDefinition<*>
        if (valueChangedEvent != other.valueChangedEvent) return false
        return true
    }

    override fun hashCode(): Int {
        // A null event hashes to 0, so definitions without an event hash alike and compare equal
        // whatever their flows emit.
        return valueChangedEvent?.hashCode() ?: 0
    }

    data class Input(
        val configuration: TeldaDorConfiguration?,
        val selectedPresetId: Int? = null,
        val isLoading: Boolean = false,
        val forceRefresh: Boolean = false,
        val analytics: Analytics = Analytics(),

    ) {
        data class Analytics(
            val onClickPreset: ((TeldaDorConfigurationPreSetting) -> SelectButton)? = null
        )
    }

    data class Style(val gapWidth: Int) : ComponentStyle

    abstract class ViewModel :
        AbstractViewModel<ViewModel.Output,
                ViewModel.Event,
                ViewModel.Action>() {

        sealed class Action {
            data class ValueChanged(val setting: TeldaDorConfigurationPreSetting) : Action()
        }

        sealed class Event : AbstractEvent() {
            data class UpdatePreSetting(val presetting: TeldaDorConfigurationPreSetting) :
                Event()
        }

        /**
         * A null list is a separate state from an empty list.
         */
        data class Output(val properties: List<PresetButtonDefinition<ViewModel.Event>>?)
    }
}
