/*
 * Drives the holiday-mode screen. A refreshable configuration flow and a local State flow are
 * combined into the screen output, and the dialog flow is derived from that output. handleEvent
 * either edits State (picked dates, stepper temperature, visible dialog, loading) or sends a
 * configuration update and returns a close action or an error toast. setupOutput reconciles stored
 * dates with the user's picks, clamps the end date and picks title, buttons and dialog from the
 * state computed by determineState.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult


import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.active
import com.seldavan.enecoapp.shared.common.localization.cancel
import com.seldavan.enecoapp.shared.common.localization.default
import com.seldavan.enecoapp.shared.common.localization.dismiss
import com.seldavan.enecoapp.shared.common.localization.helpertext
import com.seldavan.enecoapp.shared.common.localization.notification
import com.seldavan.enecoapp.shared.common.localization.planned
import com.seldavan.enecoapp.shared.common.localization.primary
import com.seldavan.enecoapp.shared.common.localization.saveTitle
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.turnoff
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.toLocalDateTime
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filterNotNull

internal class TeldaDorHolidayModeViewModelImpl(private val model: AppModel) : TeldaDorHolidayModeViewModel() {

    /**
     * Computed by determineState from the configured start and end instants; ACTIVE also changes
     * the secondary button label and makes the turn-off dialog send TurnOff instead of Reset.
     */
    enum class HolidayState {
        DEFAULT,
        PLANNED,
        ACTIVE,
    }

    /**
     * Screen-local edits layered over the fetched configuration; a null date means the user has
     * not picked one yet, so setupOutput falls back to the configured value.
     */
    data class State(
        val isLoading: Boolean = false,
        val selectedFromDate: LocalDate? = null,
        val selectedTillDate: LocalDate? = null,
        val holidayTemperature: DecimalAmount? = null,
        val minDate: LocalDate = Clock.System.now().localDate,
        val showDialog: Dialog = Dialog.NONE,
    ) {
        /**
         * Selects what getDialog attaches to the output: CLOSE asks before leaving, TURN_OFF shows
         * the dialog whose button sends TurnOff or Reset, and NONE attaches nothing.
         */
        enum class Dialog {
            NONE, CLOSE, TURN_OFF
        }
    }

    /**
     * Changed only through update calls in handleEvent and the failure paths, and read by
     * setHolidayMode for the temperature; every change re-runs the combine that builds output.
     */
    internal val stateFlow = MutableStateFlow(State())

    /**
     * The lambda forwards the forceRefresh flag it receives to the model fetch; this one flow
     * feeds both output and the stepper flow.
     */
    val teldaDorConfiguration =
        createRefreshableFlow { forceRefresh ->
            model.teldaDorModel.getTeldaDorConfiguration(forceRefresh)
        }

    /**
     * Only the first four containers from the configuration flow are mapped, null stepper inputs
     * included; filterNotNull then drops those without a holiday temperature, and after the fourth
     * emission later configuration changes no longer reach the stepper.
     */
    internal val _stepperInputFlow: FlowAdapter<StepperDefinition.Input<DecimalAmount>> =
        StepperInputFlow(teldaDorConfiguration)
            .take(4)
            .filterNotNull()
            .wrap(viewModelScope)

    /**
     * Built by the content piece from the configuration container and the state: stale data wins
     * over loading and failure.
     */
    override val output: FlowAdapter<Output> =
        combine(teldaDorConfiguration, stateFlow) { container, state ->
                HolidayModeContentLambda(this)(container, state)
            }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Derived from output rather than from State, so the dialog follows the same combined
     * emissions; distinctUntilChanged suppresses repeating a dialog equal to the previous one when
     * other parts of the output change.
     */
    override val dialogProperties: FlowAdapter<DialogDefinition<Event>?> =
        DialogPropertiesFlow(output).distinctUntilChanged().wrap(viewModelScope)

    /**
     * Compares instants with the current time, not dates. Example: start an hour ago and end
     * tomorrow gives ACTIVE; start tomorrow and end next week gives PLANNED; a window wholly in
     * the past, a missing date, or a future start with an already passed end all give DEFAULT.
     */
    private fun determineState(teldaDorConfiguration: TeldaDorConfiguration): HolidayState {
        val now = Clock.System.now()
        val holidayStartDate = teldaDorConfiguration.holidayStartDate
        val holidayEndDate = teldaDorConfiguration.holidayEndDate

        val holidayState =
            if (holidayStartDate != null && holidayEndDate != null) {
                // The end bound is exclusive: at the exact end instant the holiday no longer
                // counts as active.
                if (holidayStartDate <= now && holidayEndDate > now) {
                    HolidayState.ACTIVE
                } else if (holidayStartDate > now && holidayEndDate > now) {
                    HolidayState.PLANNED
                } else {
                    HolidayState.DEFAULT
                }
            } else {
                HolidayState.DEFAULT
            }
        return holidayState
    }

    /**
     * Shown before leaving: the primary button sends Close, which leaves the screen without
     * saving, while the dismiss button and dismissing the dialog only hide it.
     */
    private fun getCloseDialogProperties(): DialogDefinition<Event> {
        return DialogDefinition(
            body = L.teldador.edittimeslot.dialog.text(),
            primaryButton = DialogDefinition.Button(
                label = L.teldador.edittimeslot.dialog.button.dismiss(),
                action = Event.Close
            ),
            dismissButton = DialogDefinition.Button(
                label = L.teldador.edittimeslot.dialog.button.primary(),
                action = Event.HideDialog, // Continue, stay on page
            ),
            onDismiss = Event.HideDialog,
        )
    }

    /**
     * The holiday state matters only for the TURN_OFF dialog's button action; NONE yields null, so
     * no dialog is shown.
     */
    private fun getDialog(dialog: State.Dialog, state: HolidayState): DialogDefinition<Event>? {
        return when (dialog) {
            State.Dialog.TURN_OFF -> {
                getHolidayModeDialogProperties(state)
            }

            State.Dialog.CLOSE -> {
                getCloseDialogProperties()
            }

            else -> null
        }
    }

    /**
     * The dismiss-slot button carries the reset action, TurnOff when active and Reset otherwise;
     * handleEvent sends both to resetHolidayMode, so they differ only in the event sent.
     */
    private fun getHolidayModeDialogProperties(state: HolidayState): DialogDefinition<Event> {
        return DialogDefinition(
            body = L.teldador.thermostat.holiday.dialog.text(),
            dismissButton = DialogDefinition.Button(
                label = L.teldador.thermostat.holiday.dialog.button.primary(),
                action = when (state) {
                    HolidayState.ACTIVE -> Event.TurnOff
                    else -> Event.Reset
                },
            ),
            primaryButton = DialogDefinition.Button(
                label = L.teldador.thermostat.holiday.dialog.button.dismiss(),
                action = Event.HideDialog, // Cancel
            ),
            onDismiss = Event.HideDialog,
        )
    }

    /**
     * Returns null for events that only edit State; events that call the server return a close
     * action on success or a toast on failure.
     */
    override suspend fun handleEvent(event: Event, input: Any?): EventResult<Action>? {
        return when (event) {
            is Event.UpdateFromDate -> {
                // Input of any other type, null included, is ignored and the previous selection
                // stays.
                if (input is LocalDate) {
                    stateFlow.update { it.copy(selectedFromDate = input) }
                }
                null
            }

            is Event.UpdateTillDate -> {
                if (input is LocalDate) {
                    stateFlow.update { it.copy(selectedTillDate = input) }
                }
                null
            }

            is Event.Save -> {
                // isLoading is set before the request; success closes the screen, and a failure
                // clears it so the buttons become usable again.
                stateFlow.update { it.copy(isLoading = true) }
                // The dates come from the Save event built in setupOutput, so they are the clamped
                // values shown on screen, not the raw State fields.
                setHolidayMode(event.selectedFromDate, event.selectedTillDate)
            }

            Event.TurnOff -> {
                stateFlow.update {
                    // The dialog is hidden in the same update, so it does not stay open while the
                    // request runs.
                    it.copy(isLoading = true, showDialog = State.Dialog.NONE,)
                }
                resetHolidayMode()
            }

            Event.Reset -> {
                stateFlow.update {
                    it.copy(
                        isLoading = true,
                        showDialog = State.Dialog.NONE
                    )
                }
                resetHolidayMode()
            }

            // Leaves without saving and without a toast; only the dialog state is reset first.
            Event.Close -> {
                stateFlow.update {
                    it.copy(showDialog = State.Dialog.NONE)
                }
                EventResult.Action(Action.Close())
            }

            Event.ShowCloseDialog -> {
                stateFlow.update {
                    it.copy(showDialog = State.Dialog.CLOSE)
                }
                null
            }

            Event.HideDialog -> {
                stateFlow.update {
                    it.copy(showDialog = State.Dialog.NONE)
                }
                null
            }

            // Shows the TURN_OFF dialog; its button then sends TurnOff or Reset, depending on the
            // holiday state at render time.
            Event.ShowHolidayModeDialog -> {
                stateFlow.update {
                    it.copy(showDialog = State.Dialog.TURN_OFF)
                }
                null
            }

            Event.Stepper -> {
                // The value is kept only in State; the configuration is not updated until Save,
                // and setHolidayMode reads it from there.
                if (input is DecimalAmount) {
                    stateFlow.update { it.copy(holidayTemperature = input) }
                }
                null
            }

            Event.Refresh -> {
                refresh()
                null
            }
        }
    }

    /**
     * Resets by moving start and end to the same instant one year ahead, computed in the system
     * default time zone, rather than clearing them. On success isLoading stays true because the
     * returned action closes the screen.
     */
    private suspend fun resetHolidayMode(): EventResult<Action> {
        val now = Clock.System.now()
        val newTime = now.plus(DateTimePeriod(years = 1), TimeZone.currentSystemDefault())
        val response = model.teldaDorModel.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(
                holidayStartDate = newTime.toString(),
                holidayEndDate = newTime.toString()
            )
        )
        return when (response) {
            is Success -> EventResult.Action(
                Action.Close(
                    ToastViewModel.success(
                        title = L.teldador.holidaymode.toast.turnoff()
                    )
                )
            )

            is Failure<*> -> {
                stateFlow.update { it.copy(isLoading = false) }
                EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
            }
        }
    }

    /**
     * Each picked date goes through toLocalDateTime and toInstant in UTC and is sent as an instant
     * string; the temperature is whatever the stepper last stored in State, and it stays null if
     * no Stepper event arrived.
     */
    private suspend fun setHolidayMode(fromDate: LocalDate, tillDate: LocalDate): EventResult<Action> {
        val response = model.teldaDorModel.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(
                holidayStartDate = fromDate.toLocalDateTime.toInstant(TimeZone.UTC).toString(),
                holidayEndDate = tillDate.toLocalDateTime.toInstant(TimeZone.UTC).toString(),
                holidayTemperature = stateFlow.value.holidayTemperature
            )
        )
        return when (response) {
            is Success -> EventResult.Action(
                Action.Close(
                    ToastViewModel.success(
                        title = L.teldador.holidaymode.toast.success()
                    )
                )
            )

            is Failure<*> -> {
                stateFlow.update { it.copy(isLoading = false) }
                EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
            }
        }
    }

    /**
     * Builds the screen content from a present configuration and the current State; the user's
     * picks always take precedence over the configured dates.
     */
    internal fun setupOutput(
        teldaDorConfiguration: TeldaDorConfiguration,
        state: State
    ): Content.HolidayMode {
        val holidayState = determineState(teldaDorConfiguration)
        val now = Clock.System.now().localDate
        // Both dates fall back from the user's pick to the configured instant converted to a date
        // in meterConnectionTimeZone; in DEFAULT state a configured date on or before today is
        // dropped, so a finished holiday does not preset the pickers, and today is used instead.
        val selectedFromDate = state.selectedFromDate
            ?: teldaDorConfiguration.holidayStartDate
                ?.toLocalDateTime(meterConnectionTimeZone)
                ?.date
                ?.let {
                    if (holidayState == HolidayState.DEFAULT && it <= now) {
                        null
                    } else {
                        it
                    }
                }
            ?: Clock.System.now().localDate

        val selectedTillDate = state.selectedTillDate
            ?: teldaDorConfiguration.holidayEndDate
                ?.toLocalDateTime(meterConnectionTimeZone)
                ?.date
                ?.let {
                    if (holidayState == HolidayState.DEFAULT && it <= now) {
                        null
                    } else {
                        it
                    }
                }
            ?: Clock.System.now().localDate

        // The end may be at most 28 days after the start; the end picker gets the same bound as
        // maxDate.
        val maxTillDate: LocalDate = selectedFromDate.plus(28, DateTimeUnit.DAY)

        // Clamp example: start on day 0 with end on day 40 gives day 28; start on day 10 with end
        // on day 5 gives day 10. The saved range therefore always lies between the start date and
        // 28 days later.
        val tillDate = if (selectedTillDate > maxTillDate) {
            maxTillDate
        } else if (selectedFromDate > selectedTillDate) {
            selectedFromDate
        } else {
            selectedTillDate
        }

        val title: String = when (holidayState) {
            HolidayState.ACTIVE -> L.teldador.holidaymode.title.active()
            HolidayState.PLANNED -> L.teldador.holidaymode.title.planned()
            else -> L.teldador.holidaymode.title.default()
        }

        return Content.HolidayMode(
            title = title.attributed(FontToken.BODY_M_DEFAULT),
            datePicker =
                PlatformDatePickerGroupDefinition(
                    title = L.teldador.holidaymode.datepicker.title(),
                    leadingPicker =
                        PlatformDatePickerDefinition(
                            label =
                                L.teldador.holidaymode.datepicker.from.title(),
                            currentDate = selectedFromDate,
                            minDate = Clock.System.now().localDate,
                            onDateSelected = Event.UpdateFromDate,
                        ),
                    trailingPicker =
                        PlatformDatePickerDefinition(
                            label = L.teldador.holidaymode.datepicker.till.title(),
                            currentDate = tillDate,
                            minDate =
                                Clock.System.now().localDate.takeIf {
                                    // The end picker's minimum is the later of today and the start
                                    // date.
                                    it >= selectedFromDate
                                } ?: selectedFromDate,
                            maxDate =
                                selectedFromDate.plus(
                                    28,
                                    DateTimeUnit.DAY
                                ),
                            onDateSelected = Event.UpdateTillDate,
                        ),
                    helperText = L.teldador.holidaymode.datepicker.helpertext(),
                ),
            notification =
                InlineMessageDefinition(
                    icon = Images.INFO_CIRCLE_24,
                    title = L.teldador.holidaymode.notification().attributed(
                        FontToken.BODY_S_DEFAULT,
                        ColorToken.TEXT_ON_BACKGROUND_VAR3
                    )
                ),
            buttons =
                StackedButtonGroupDefinition(
                    primaryButtonProperties =
                        ButtonDefinition<Event>(
                            text = L.general.button.saveTitle(),
                            state =
                                if (state.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                            onClick = Event.Save(selectedFromDate, tillDate),
                        ),
                    secondaryButtonProperties =
                        ButtonDefinition<Event>(
                            text =
                                if (holidayState == HolidayState.ACTIVE) {
                                    L.teldador.holidaymode.button.turnoff()
                                } else {
                                    L.teldador.holidaymode.button.cancel()
                                },
                            state =
                                if (state.isLoading) ComponentState.DISABLED else ComponentState.ACTIVE,
                            onClick = Event.ShowHolidayModeDialog,
                        ).takeIf {
                            // The secondary button exists only for PLANNED or ACTIVE; in DEFAULT
                            // state the group gets null for it, and whatever its label, its click
                            // opens the TURN_OFF dialog.
                            holidayState != HolidayState.DEFAULT
                        },
                ),
            dialogProperties = getDialog(state.showDialog, holidayState),
        )
    }
}
