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
            temperatureStepSize = DecimalAmount((Random.nextInt(360, 440) / 2).toLong(), 1),
            setpointValue = mockConfigData.smartHeatOverride.setpointValue
                ?: DecimalAmount((Random.nextInt(360, 440) / 2).toLong(), 1),
            flameGeneratedKwh = 0,
            setpointValuePreSettingId = mockConfigData.smartHeatOverride.setpointValuePreSettingId,
            setpointValuePreSettings = listOf(
                TeldaDorConfigurationPreSetting(
                    id = 5,
                    title = "Slapen",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 180, 1),
                    color = "Green",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 6,
                    title = "Eco",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 195, 1),
                    color = "Orange",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 7,
                    title = "Weg",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 150, 1),
                    color = "Purple",
                ),
                TeldaDorConfigurationPreSetting(
                    id = 8,
                    title = "Comfort",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                    temperature = DecimalAmount(value = 215, 1),
                    color = "Red",
                )
            )
        )

    /**
     * Event is free because the preview sets no valueChangedEvent; every call yields a flow that
     * emits one Input and completes, with no selected preset, no loading and no analytics.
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
