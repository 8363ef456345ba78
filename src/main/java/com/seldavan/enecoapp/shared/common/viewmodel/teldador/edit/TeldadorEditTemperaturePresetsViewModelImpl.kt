/*
 * Merges the refreshable TeldaDor configuration with a local PresetsState to drive the preset
 * editor. Both the screen output and the card input are rebuilt whenever either source emits, and
 * stored presets are used until the first stepper change copies them into the state. Stepper
 * events only edit that local copy. The update event then sends the copy and the last changed
 * preset id to the model, holds the loading flag around the call and emits a success or error
 * notification. Each card's stepper reads its own temperature through stepperFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit

import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ext.expandablePresetCardProperties
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.util.DecimalAmountFormatter

class TeldadorEditTemperaturePresetsViewModelImpl (
    private val model: TeldaDorModel,
) : TeldadorEditTemperaturePresetsViewModel() {
    /**
     * Starts not loading, with no edited presets and no selected preset, so every reader falls
     * back to the configuration.
     */
    private val stateFlow = MutableStateFlow(PresetsState(false, null, null))
    /**
     * Loads the configuration from the model, passing on whatever argument createRefreshableFlow
     * supplies. Every flow in this class derives from it and stateFlow.
     */
    val teldaDorConfiguration: Flow<CommonDataContainer<TeldaDorConfiguration>> = createRefreshableFlow { model.getTeldaDorConfiguration(it) }

    /**
     * With no configuration at all no card input is built. Presets held in the state take
     * precedence over the stored configuration (an empty list is kept as it is).
     */
    internal val _presetGroupInputFlow = combine(
        teldaDorConfiguration,
        stateFlow,
    ) { container, presetsState ->
        container.actualOrStaleData?.let { configuration ->
            ExpandableCardGroupDefinition.Input(
                (presetsState.presets ?: configuration.preSettings)
                    .expandablePresetCardProperties(::stepperFlow, viewModelScope)
            )
        }
    }.filterNotNull()


    /**
     * Output is recomputed from the latest configuration container and state together, so a
     * loading-flag change alone re-emits it.
     */
    override val output: FlowAdapter<Output> = combine(
        teldaDorConfiguration,
        stateFlow,
    ) { container, state -> PresetsOutputCombiner(this)(container, state) }
        .wrap(viewModelScope)

    /**
     * Returns an action only when an update succeeds. Every other path, including refresh, stepper
     * changes and failed updates, yields null.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<TeldadorEditTemperaturePresetsViewModel.Action>? {
        when (event) {
            Event.Refresh -> TeldaDorCommonViewModelHelper.refresh(model)

            Event.Stepper -> {
                // On input of any other type, it reports an error and returns null without
                // touching the state.
                val properties = input as? ExpandableCardGroupDefinition.ViewModel.Action.StepperValueChanged.Properties
                    ?: error("Expected input with type ExpandableCardGroup.ViewModel.Action.StepperValueChanged.Properties. Got $input").let { return null }
                // Edited presets take precedence; otherwise start from the loaded configuration
                val presets = stateFlow.value.presets ?: teldaDorConfiguration.first().actualOrStaleData?.preSettings ?: return null
                // Replaces only the matching preset's temperature. For example, presets with id 1
                // at 18 and id 2 at 20, and a change to id 2 with value 21, give id 1 at 18, id 2
                // at 21 and selectedPresetId 2. The lambda re-reads it.presets so that a copy
                // stored during the suspending first() is not overwritten.
                stateFlow.update {
                    it.copy(
                        presets = (it.presets ?: presets).map { preset ->
                            preset.takeIf { preset.id != properties.presetId } ?: preset.copy(temperature = properties.value)
                        },
                        selectedPresetId = properties.presetId,
                    )
                }
            }
            Event.Update -> {
                // Sets the flag before building the request so the output shows loading during the
                // network call. If no stepper was changed, presets and the selected id are both
                // null in the request.
                stateFlow.value = stateFlow.value.copy(isLoading = true)

                val teldaDorConfigurationRequest = TeldaDorConfigurationRequest(
                    preSettings = stateFlow.value.presets,
                    setpointValuePreSettingId = stateFlow.value.selectedPresetId,
                )

                return when (model.updateTeldaDorConfiguration(teldaDorConfigurationRequest)) {
                    is Success -> {
                        // The notification is emitted before the SUCCESS action is returned to the
                        // caller.
                        notificationsSharedFlow.emit(TeldaDorCommonViewModelHelper.generalSuccessNotification)
                        ActionHandler.EventResult.Action(
                            action = TeldadorEditTemperaturePresetsViewModel.Action.SUCCESS,
                        )
                    }
                    is Failure -> {
                        notificationsSharedFlow.emit(TeldaDorCommonViewModelHelper.generalErrorNotification)
                        null
                    }
                }.also {
                    // Runs after either result, clearing loading whether the update succeeded or
                    // failed.
                    stateFlow.value = stateFlow.value.copy(isLoading = false)
                }
            }

        }

        // Refresh and stepper events fall through to here.
        return null
    }

    /**
     * Builds one stepper input per preset card. It is re-evaluated on every state or configuration
     * emission, so edits made through stepper events are reflected back into the stepper value.
     */
    fun stepperFlow(preset: TeldaDorConfigurationPreSetting): Flow<StepperDefinition.Input<DecimalAmount>> {
        return combine(
            stateFlow,
            teldaDorConfiguration,
        ) { state, container ->
            // Edited presets replace the stored ones; a preset missing from them shows the
            // default temperature.
            val temperature = (state.presets ?: container.actualOrStaleData?.preSettings)
                ?.firstOrNull { it.id == preset.id }
                ?.temperature ?: TeldadorOnboardingViewModelImpl.fallbackTemperature
            // The stepper is limited to the range from DecimalAmount(5L, 0) to DecimalAmount(35L,
            // 0). A temperature outside that range is still passed in unchanged as the value.
            StepperDefinition.Input.decimalAmountInput(
                value = temperature,
                minValue = DecimalAmount(5L, 0),
                maxValue = DecimalAmount(35L, 0),
                formatter = { DecimalAmountFormatter().format(this) },
                fontToken = FontToken.HEADING_S,
                foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
            )
        }
    }
}

/**
 * Loading flag, locally edited presets and the preset last changed; presets stay null until the
 * first stepper change.
 */
internal data class PresetsState(
    val isLoading: Boolean,
    val presets: List<TeldaDorConfigurationPreSetting>?,
    val selectedPresetId: Int?,
)
