package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.analytics.SelectButton
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationPreSetting
import dj.Flow
import dj.MutableStateFlow
import gg.Random

/**
 * Holds the view model contract, properties, style and preview data for a group of preset buttons.
 */
object PresetButtonGroup {

    abstract class ViewModel : AbstractViewModel<ViewModel.Output, ViewModel.Event, ViewModel.Action>() {
        sealed class Event : AbstractEvent() {
            data class UpdatePreSetting(val presetting: TeldaDorConfigurationPreSetting) : Event()
        }

        sealed class Action {
            data class ValueChanged(val setting: TeldaDorConfigurationPreSetting) : Action()
        }

        data class Output(
            val properties: List<PresetButton.Properties<Event>>?,
        )
    }

    /**
     * Both equals and hashCode use only valueChangedEvent, so they stay consistent with each
     * other.
     */
    data class Properties<Event>(
        val valueChangedEvent: Event? = null,
        val inputFlow: Flow<Input>,
    ) {

        // Equality only considers the event; the input flow is left out.
        override fun equals(other: Any?): Boolean {
            // Two instances with different inputFlow objects still compare equal when their events
            // match.
            if (this === other) return true
            // Instances of different runtime classes never compare equal, even when their events
            // match.
            if (javaClass != other?.javaClass) return false
            other as Properties<*>
            return valueChangedEvent == other.valueChangedEvent
        }

        /**
         * A null event hashes to 0, so every null-event instance lands in the same bucket.
         */
        override fun hashCode(): Int = valueChangedEvent?.hashCode() ?: 0

        data class Input(
            val configuration: TeldaDorConfiguration?,
            val selectedPresetId: Int? = null,
            val isLoading: Boolean = false,
            val forceRefresh: Boolean = false,
            val analytics: Analytics = Analytics(),
        ) {

            data class Analytics(
                val onClickPreset: ((TeldaDorConfigurationPreSetting) -> SelectButton)? = null,
            )
        }
    }

    data class Style(val gapWidth: Int)

    object Preview {
        /**
         * Built once, when Preview is first accessed, and shared by every properties() call.
         */
        private val mockConfigData = MockConfig()
        /**
         * The random values are drawn once, so they stay fixed for the rest of the process.
         */
        private val configuration = TeldaDorConfiguration(
            hasEditableOptions = true,
            maxFrostProtection = DecimalAmount((Random.nextInt(360, 440) / 2).toLong(), 1),
            setpointValue = mockConfigData.smartHeatOverride.setpointValue ?: DecimalAmount(Random.nextInt(360,440).toLong()/2, 1),
            freePlug = 0,
            setpointValuePreSettingId = mockConfigData.smartHeatOverride.setpointValuePreSettingId,
            preSettings = listOf(TeldaDorConfigurationPreSetting(
                id = 5,
                name = "Slapen",
                description = "Wanneer je bewuster met je warmte om wilt gaan.",
                color = "Green",
                idealTemperature = DecimalAmount(18 * 10, 1)), TeldaDorConfigurationPreSetting(
                    id = 6,
                    name = "Eco",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    color = "Orange",
                    idealTemperature = DecimalAmount(19 * 10 +5, 1)
                ),
                TeldaDorConfigurationPreSetting(
                    id = 7,
                    name = "Weg",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    color = "Purple",
                    idealTemperature = DecimalAmount(15 * 10, 1)
                ),
                TeldaDorConfigurationPreSetting(
                    id = 8,
                    name = "Comfort",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    color = "Red",
                    idealTemperature = DecimalAmount((21 * 10).toLong()+5, 1)
                ),
            ),
        )

        /**
         * Every call returns a new state flow, but all of them share the same configuration, with
         * no selection or loading.
         */
        fun <Event> properties(): PresetButtonGroup.Properties<Event> {
            return PresetButtonGroup.Properties(
                inputFlow = MutableStateFlow(
                    PresetButtonGroup.Properties.Input(
                        configuration = configuration,
                    )
                ),
            )
        }
    }
}
