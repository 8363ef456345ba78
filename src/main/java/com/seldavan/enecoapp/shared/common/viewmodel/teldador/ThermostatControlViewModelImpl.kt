/*
 * Drives the thermostat screen by combining three sources into one output: the polled
 * configuration, a color family derived from it and holiday mode, and the local screen state in
 * stateFlow. ThermostatOutputLambda, built with this view model, turns each combination into an
 * Output. Repeats are filtered out before the flow is wrapped in viewModelScope. User input
 * returns through handleEvent. Stepper changes go to a debounced shared flow, and its collector in
 * init sends the set point. Preset choices and turning holiday mode off send their requests right
 * away. Dialog visibility, stepper state and the preset refresh flag live only in stateFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.dismiss
import com.seldavan.enecoapp.shared.common.localization.modify
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.primary
import com.seldavan.enecoapp.shared.common.localization.settings
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/**
 * Thermostat control screen: shows the room temperature, lets the user step the set point or pick a
 * preset, and turns holiday mode off. The configuration is polled from the smart heating model.
 */
class ThermostatControlViewModelImpl(
    private val model: AppModel,
    localFeatureToggleProvider: LocalFeatureToggleProvider,
) : ThermostatControlViewModel() {

    /**
     * Screen state kept next to the polled configuration.
     */
    data class State(
        val stepperState: StepperState = StepperState.IDLE,
        val showHolidayModeDialog: Boolean = false,
        val forceRefreshPresetButtons: Boolean = false,
    )

    /**
     * All changes go through update, which applies each copy atomically. Two updates to different
     * fields therefore cannot overwrite each other.
     */
    internal val stateFlow = MutableStateFlow(State())

    // Settings and the week schedule come with the phase 3 toggle; without it only pre-settings.
    private val settingsEnabled: Boolean =
        localFeatureToggleProvider.isLocalFeatureToggleEnabled(LocalFeatureToggle.SMART_HEATING_PHASE_3)

    /**
     * Held in one property so that holiday mode, the color family, the output and the preset input
     * flow all read the same polled flow.
     */
    private val _teldaDorConfiguration = model.teldaDorModel.pollTeldaDorConfiguration()

    /**
     * Missing data counts as not in holiday mode, because null == true is false.
     * distinctUntilChanged passes on only real switches: for example false, false, true emits
     * false, true.
     */
    private val _holidayMode = _teldaDorConfiguration
        .map { it.actualOrStaleData?.isHolidayModeActive == true }
        .distinctUntilChanged()

    /**
     * combine emits when either input emits. A new configuration with unchanged holiday mode still
     * produces a fresh color family.
     */
    private val _colorFamily = combine(_teldaDorConfiguration, _holidayMode) { container, holidayMode ->
        teldaDorColorCoroutine(container, holidayMode)
    }

    // Set points chosen with the stepper; only the last one within a second is sent.
    private val _stepperValues = MutableSharedFlow<DecimalAmount>()

    private val outputLambda = ThermostatOutputLambda(this)

    // The stepper's definition with the set point (and holiday mode) it starts from: kept while
    // they stay, since a new definition gets a new stepper, which drops a step not yet sent.
    private var stepperDefinition: Pair<Pair<DecimalAmount, Boolean>, StepperDefinition<DecimalAmount, Event>>? = null

    /**
     * combine waits until each of the three sources has emitted once, so there is no output before
     * that. distinctUntilChanged then drops an Output equal to the previous one.
     */
    override val output: FlowAdapter<Output> = combine(
        _teldaDorConfiguration,
        _colorFamily,
        stateFlow,
    ) { container, colorFamily, state ->
        val label = container.actualOrStaleData?.let { TeldaDorPresetHelper.getPresetLabelValues(it) }
            ?: TeldaDorPresetHelper.PresetLabel(null, null, null, null)
        // When there is no data, a label of four nulls is passed instead of skipping, so
        // outputLambda always receives a label.
        outputLambda(container, label, colorFamily, state, settingsEnabled)
    }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    init {
        viewModelScope.launch {
            // debounce(1.seconds) sends only the last of a burst. For example, 20.0, 20.5 and 21.0
            // within a second send only 21.0. collectLatest cancels a request still running when a
            // newer set point arrives.
            _stepperValues.debounce(1.seconds).collectLatest { setpoint ->
                updateStepperState(StepperState.UPDATE)
                thermostatApiResponseCoroutine(
                    model.teldaDorModel.updateTeldaDorConfiguration(
                        TeldaDorConfigurationRequest(setpointValue = setpoint)
                    )
                )
            }
        }
    }

    /**
     * The event handler sets WAITING_FOR_INPUT on each step, and the collector in init sets UPDATE
     * once the debounced value is sent.
     */
    fun updateStepperState(stepperState: StepperState) {
        stateFlow.update { it.copy(stepperState = stepperState) }
    }

    /**
     * Content of a loaded thermostat without errors.
     */
    internal fun setupOutput(
        configuration: TeldaDorConfiguration,
        showDialog: Boolean,
        label: TeldaDorPresetHelper.PresetLabel,
        colorFamily: TeldaDorColorFamily,
        settingsEnabled: Boolean,
    ): Content.Control {
        val holidayMode = configuration.isHolidayModeActive
        // Holiday mode picks holidayTemperature, otherwise setpointValue. If the chosen field is
        // null the value becomes DecimalAmount(0, 0); the other field is not used as a fallback.
        val setpoint = (if (holidayMode) configuration.holidayTemperature else configuration.setpointValue)
            ?: DecimalAmount(0, 0)
        // The cached stepper is reused while the set point and holiday mode equal the stored pair.
        // For example, a new poll still at 20.5 keeps the same stepper, so a pending step
        // survives. A move to 21.0, or into holiday mode, builds a new stepper and caches it. The
        // stepper's range is 5 to 30, and holiday mode hides both step buttons.
        return Content.Control(
            foregroundColor = colorFamily.foregroundColor,
            backgroundColor = colorFamily.backgroundColor,
            currentTemperature = configuration.roomTemperature?.format().orEmpty()
                .attributed(FontToken.HEADING_3XL, AttributedText.Attribute.Color(colorFamily.foregroundColor)),
            label = if (holidayMode) {
                // In holiday mode the preset label is ignored and a fixed localized text is shown.
                Localization.teldador.thermostat.holiday.settings()
                    .attributed(FontToken.BODY_L_DEFAULT, AttributedText.Attribute.Color(colorFamily.foregroundColor))
            } else {
                label.getPresetsLabel(configuration, colorFamily.foregroundColor)
            },
            presetButtonGroup = if (settingsEnabled && !holidayMode) {
                // Presets appear only with the phase 3 toggle and outside holiday mode. The input
                // flow reads stateFlow too, so when setPreSetting flips forceRefreshPresetButtons
                // it emits a new Input even if the configuration is unchanged.
                PresetButtonGroupDefinition(
                    valueChangedEvent = Event.PresetButtonGroupChanged,
                    inputFlow = combine(_teldaDorConfiguration, stateFlow) { container, state ->
                        PresetButtonGroupDefinition.Input(
                            configuration = container.actualOrStaleData,
                            forceRefresh = state.forceRefreshPresetButtons,
                        )
                    },
                )
            } else {
                null
            },
            buttonGroup = if (holidayMode) {
                // In holiday mode two buttons replace the presets. Modify opens the holiday
                // screen. Off only shows the dialog, and the request itself comes from the
                // dialog's primary button.
                StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.teldador.thermostat.holiday.button.modify(),
                        onClick = Event.OpenHoliday,
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = Localization.teldador.thermostat.holiday.button.off(),
                        onClick = Event.ShowHolidayModeDialog,
                    ),
                )
            } else {
                null
            },
            dialogProperties = if (showDialog) {
                // The dismiss button and dismissing the dialog both send HideHolidayModeDialog, so
                // every way of closing it goes back through stateFlow.
                DialogDefinition(
                    body = Localization.teldador.thermostat.holiday.dialog.text(),
                    primaryButton = DialogDefinition.Button(
                        label = Localization.teldador.thermostat.holiday.dialog.button.primary(),
                        action = Event.TurnOffHolidayMode,
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = Localization.teldador.thermostat.holiday.dialog.button.dismiss(),
                        action = Event.HideHolidayModeDialog,
                    ),
                    onDismiss = Event.HideHolidayModeDialog,
                )
            } else {
                null
            },
            stepper = stepperDefinition?.takeIf { it.first == setpoint to holidayMode }?.second ?: StepperDefinition<DecimalAmount, Event>(
                valueChangedEvent = Event.StepperValueChanged,
                inputFlow = _colorFamily.map { family ->
                    StepperDefinition.Input.decimalAmountInput(
                        value = setpoint,
                        minValue = DecimalAmount(5, 0),
                        maxValue = DecimalAmount(30, 0),
                        incrementVisible = !holidayMode,
                        decrementVisible = !holidayMode,
                        formatter = { format() },
                        fontToken = FontToken.HEADING_L,
                        foregroundColor = family.foregroundColor,
                    )
                }.wrap(viewModelScope),
                analytics = StepperDefinition.Analytics(screenProperties.name),
            ).also { stepperDefinition = (setpoint to holidayMode) to it },
        )
    }

    /**
     * Sends the preset's id as the only request field. The refresh flag is flipped after the
     * response, whatever it is. Success returns null, so no toast is shown; failure returns the
     * general error toast.
     */
    suspend fun setPreSetting(preSetting: TeldaDorConfigurationPreSetting): ActionHandler.EventResult<Action>? {
        val response = model.teldaDorModel.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(setpointValuePreSettingId = preSetting.id)
        )
        // The buttons are rebuilt either way, so a failed choice does not stay selected.
        stateFlow.update { it.copy(forceRefreshPresetButtons = !it.forceRefreshPresetButtons) }
        return when (response) {
            is Success -> null
            is Failure -> ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
        }
    }

    /**
     * Ending holiday mode writes start and end as the same instant one year ahead, like the holiday
     * mode screen does.
     */
    suspend fun turnOffHolidayMode(): ActionHandler.EventResult<Action>? {
        // The dialog closes before the request starts, so it is gone while the call runs and also
        // if the call fails.
        stateFlow.update { it.copy(showHolidayModeDialog = false) }
        // Adding a calendar year needs a time zone, and the device default is used here. toString
        // gives the ISO-8601 text sent in both fields.
        val newTime = Clock.System.now().plus(1, DateTimeUnit.YEAR, TimeZone.currentSystemDefault())
        val response = model.teldaDorModel.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(
                holidayStartDate = newTime.toString(),
                holidayEndDate = newTime.toString(),
            )
        )
        return when (response) {
            is Success -> {
                // The model is refreshed only on success. A failure skips the refresh and returns
                // the error toast.
                TeldaDorCommonViewModelHelper.refresh(model)
                null
            }
            is Failure -> ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
        }
    }

    /**
     * Navigation events map straight to Actions. Events that only change state update stateFlow
     * and return null, which means nothing further to show. Request events return whatever their
     * helper returns. OpenHoliday hands Event.ShowToast to its action, and when ShowToast arrives
     * here it produces the general success toast.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        return when (event) {
            Event.OpenPreSettings -> ActionHandler.EventResult.Action(Action.OpenPreSettings)
            Event.OpenSettings -> ActionHandler.EventResult.Action(Action.OpenSettings)
            Event.OpenWeekSchedule -> ActionHandler.EventResult.Action(Action.OpenWeekSchedule)
            Event.OpenHoliday -> ActionHandler.EventResult.Action(Action.OpenHoliday(Event.ShowToast))
            Event.ShowToast -> ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalSuccessNotification)
            is Event.ShowNotification -> ActionHandler.EventResult.Toast(event.viewModel)
            Event.ShowHolidayModeDialog -> {
                stateFlow.update { it.copy(showHolidayModeDialog = true) }
                null
            }
            Event.HideHolidayModeDialog -> {
                stateFlow.update { it.copy(showHolidayModeDialog = false) }
                null
            }
            Event.TurnOffHolidayMode -> turnOffHolidayMode()
            // Input that is not a DecimalAmount is ignored and nothing is emitted. Otherwise the
            // stepper state becomes WAITING_FOR_INPUT and the value enters the debounced flow
            // collected in init.
            Event.StepperValueChanged -> {
                (input as? DecimalAmount)?.let {
                    updateStepperState(StepperState.WAITING_FOR_INPUT)
                    _stepperValues.emit(it)
                }
                null
            }
            // Input of the wrong type yields null: no request is sent and no refresh flag is
            // flipped.
            Event.PresetButtonGroupChanged -> (input as? TeldaDorConfigurationPreSetting)?.let { setPreSetting(it) }
            Event.Refresh -> {
                // Refresh goes through the shared helper with the model and returns null, so no
                // toast is shown.
                TeldaDorCommonViewModelHelper.refresh(model)
                null
            }
        }
    }
}
