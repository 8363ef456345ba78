package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.saveTitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Builds the screen output from one container snapshot and the current PresetState. The toolbar is
 * identical in every content state.
 */
class PresetsOutputCombiner(private val viewModel: TeldadorEditTemperaturePresetsViewModelImpl) {

    suspend operator fun invoke(
        container: CommonDataContainer<*>,
        state: PresetsState,
    ): TeldadorEditTemperaturePresetsViewModel.Output {
        // Stale data still counts, so the last known configuration stays visible after a failed
        // refresh. A non-null value of another type throws here.
        val configuration = container.actualOrStaleData as TeldaDorConfiguration?

        val navigationDefinition = NavigationBarDefinition<TeldadorEditTemperaturePresetsViewModel.Event>(
            title = Localization.teldador.presetting.edit.toolbar.title(),
            showBackAction = true,
        )

        // Branch order matters: any configuration wins over loading and failure, so a refresh
        // never replaces presets already shown.
        val content = when {
            configuration != null -> {
                val cardGroup = ExpandableCardGroupDefinition<TeldadorEditTemperaturePresetsViewModel.Event>(
                    itemExpandedEvent = null,
                    stepperValueChangedEvent = TeldadorEditTemperaturePresetsViewModel.Event.Stepper,
                    inputFlow = viewModel._presetGroupInputFlow,
                )

                val originalData = state.presets

                // Changes are pending only when state holds presets that differ from the loaded
                // preSettings. Null state presets never count as pending.
                val hasPendingChanges = originalData != null && originalData != configuration.preSettings
                val button = ButtonDefinition<TeldadorEditTemperaturePresetsViewModel.Event>(
                    text = Localization.general.button.saveTitle(),
                    state = ComponentState.create(isLoading = state.isLoading, isEnabled = hasPendingChanges),
                    onClick = TeldadorEditTemperaturePresetsViewModel.Event.Update,
                )

                TeldadorEditTemperaturePresetsViewModel.Content.Presets(
                    presetGroupProperties = cardGroup,
                    buttonProperties = button,
                )
            }
            // Reached only when no configuration is available.
            container.isLoading -> TeldadorEditTemperaturePresetsViewModel.Content.Loading
            container.isFailure -> {
                TeldadorEditTemperaturePresetsViewModel.Content.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(
                        refreshEvent = TeldadorEditTemperaturePresetsViewModel.Event.Refresh,
                    ),
                )
            }
            else -> TeldadorEditTemperaturePresetsViewModel.Content.Empty
        }
        return TeldadorEditTemperaturePresetsViewModel.Output(
            navigationBarProperties = navigationDefinition,
            content = content,
        )
    }
}
