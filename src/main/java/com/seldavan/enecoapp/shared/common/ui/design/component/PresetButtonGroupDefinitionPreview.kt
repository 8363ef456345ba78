/*
 * Builds a sample PresetButtonGroupDefinition for previews. A fixed TeldaDorConfiguration is
 * assembled once per instance from MockConfig values plus four hard-coded presets. properties()
 * wraps that configuration in a single-item flow, leaving every other Input field at its default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import kotlin.random.Random
import kotlinx.coroutines.flow.flowOf

class PresetButtonGroupDefinitionPreview {
    private val mockConfigData = MockConfig()
    private val configuration =
        TeldaDorConfiguration(
            isActive = true,
            setpointValue = mockConfigData.smartHeatOverride.setpointValue
                ?: DecimalAmount((Random.nextInt(360, 440) / 2).toLong(), 1),
            setPointValuePreSettingId = mockConfigData.smartHeatOverride.setpointValuePreSettingId,
            preSettings = listOf(
                TeldaDorConfigurationPreSetting(
                    id = 5,
                    description = "Slapen",
                    detail = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 180, 1),
                    colorFamily = "Green",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 6,
                    description = "Eco",
                    detail = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 195, 1),
                    colorFamily = "Orange",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 7,
                    description = "Weg",
                    detail = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 150, 1),
                    colorFamily = "Purple",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 8,
                    description = "Comfort",
                    detail = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 215, 1),
                    colorFamily = "Red",
                )
            )
        )

    /**
     * valueChangedEvent stays null, so every result from this method is equal to the others and
     * hashes to 0. The flow emits one Input with no selected preset and isLoading false, then
     * completes.
     */
    fun <Event> properties(): PresetButtonGroupDefinition<Event> {
        return PresetButtonGroupDefinition<Event>(
            inputFlow = flowOf(
                PresetButtonGroupDefinition.Input(
                    configuration = configuration,
                )
            )
        )
    }
}
