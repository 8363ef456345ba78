package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.util.DecimalAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class PresetTemperatureLoader(private val setting: TeldaDorConfigurationPreSetting) {

    fun load(
        state: TeldadorOnboardingViewModelImpl.State,
        container: CommonDataContainer<TeldaDorConfiguration?>,
    ): StepperDefinition.Input {
        // User presets, when present, replace the server presets entirely rather than being
        // merged, so a preset missing from them falls back to the default.
        val customTemperature = (
            state.userPresets
                ?: (container.actualOrStaleData)?.preSettings
            )
            ?.firstOrNull { it.id == setting.id }
            ?.temperature ?: TeldadorOnboardingViewModelImpl.fallbackTemperature
        return StepperDefinition.Input.decimalAmountInput(
            value = customTemperature,
            minValue = DecimalAmount(5L, 0),
            maxValue = DecimalAmount(35L, 0),
            formatter = { DecimalAmountFormatter().format(this) },
            fontToken = FontToken.HEADING_S,
            foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
        )
    }
}
