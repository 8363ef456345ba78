/*
 * Shared base view model for editing one time slot of one weekday's schedule in a refreshable
 * configuration. It merges the configuration flow with a local State flow into stepper, preset,
 * output and dialog flows, and subclasses choose which slot is edited and how it is saved. Each
 * handled event only updates stateFlow, and every derived flow combines stateFlow, so any change
 * recomputes the whole screen. The derived flows that read the abstract editOutputStateProperties
 * are lazy, so they are built on first access rather than while this base class is being
 * constructed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.dismiss
import com.seldavan.enecoapp.shared.common.localization.primary
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.subtitleMinimum
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.assertNotNull
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatTime
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Subclasses supply the slot lookup, the neighbouring-slot properties, the save checks, the
 * request building and the save action. This class turns those, plus user input, into UI
 * definitions.
 */
@Suppress("TooManyFunctions")
abstract class AbstractTeldaDorEditTimeSlotViewModel(
    model: TeldaDorModel,
    dayOfWeekId: Int,
) : TeldaDorEditTimeSlotViewModel() {
    /**
     * timeSlotValue and presetValue stay null until the user edits them, and readers then fall
     * back to the slot's stored start time and preset. showCloseDialog is true only between
     * ShowCloseDialog and a Close or HideCloseDialog event.
     */
    data class State(
        val isLoading: Boolean = false,
        val isUpdatingTime: Boolean = false,
        val timeSlotValue: Time? = null,
        val presetValue: Int? = null,
        val showCloseDialog: Boolean = false,
    )

    /**
     * Holds the only mutable UI state. Each update makes every flow combined with it emit again,
     * even flows whose lambda ignores the state value.
     */
    val stateFlow = MutableStateFlow(State())

    /**
     * Keeps the last launched time update so that updateTime can cancel it before starting the
     * next one.
     */
    private var updateTimeJob: Job? = null

    /**
     * Emits containers whose actualOrStaleData may be null. The forced flag from a refresh is
     * passed straight to the model.
     */
    val teldaDorConfiguration =
        createRefreshableFlow { forced ->
            model.getTeldaDorConfiguration(forced)
        }

    /**
     * Holds the day's schedule and the selected slot. Either can be null when the configuration
     * has no entry for this weekday or the subclass finds no slot.
     */
    data class OutputStateProperties(
        val configuration: TeldaDorConfiguration,
        val schedule: TeldaDorSchedule?,
        val timeSlot: TeldaDorSchedule.Item?,
    )

    /**
     * Holds the neighbours of the edited slot. The previous and next start times bound the
     * stepper, and the next and after-next slots form the card drawn below the editor.
     */
    data class EditOutputStateProperties(
        val previousTimeSlot: TeldaDorSchedule.Item?,
        val currentTimeSlot: TeldaDorSchedule.Item,
        val nextTimeSlot: TeldaDorSchedule.Item?,
        val afterNextTimeSlot: TeldaDorSchedule.Item?,
        val startTime: Time,
        val isFirstTimeSlotOfTheDay: Boolean,
    )

    /**
     * Emits null while no configuration exists, with actual or stale data. Because stateFlow is
     * combined in, it re-emits on every state change.
     */
    val outputStateProperties = combine(
        teldaDorConfiguration,
        stateFlow,
    ) { container, _ ->
        // Stale data counts; without any configuration there are no properties.
        container.actualOrStaleData?.let { configuration ->
            val schedule = configuration.schedule.firstOrNull { it.dayOfWeekId == dayOfWeekId }
            // getTimeSlot receives null when no schedule entry matches dayOfWeekId.
            OutputStateProperties(configuration, schedule, getTimeSlot(schedule))
        }
    }

    /**
     * A null emission makes outputStateFlow show loadingState. Null values are filtered out of the
     * stepper and preset inputs.
     */
    abstract val editOutputStateProperties: Flow<EditOutputStateProperties?>

    /**
     * Decides from the local edits and the given slot whether saving is allowed.
     */
    abstract fun canSave(
        state: State,
        timeSlot: TeldaDorSchedule.Item?,
    ): Boolean

    /**
     * Reports whether the local edits differ from the given slot.
     */
    abstract fun isTimeSlotModified(
        state: State,
        currentTimeSlot: TeldaDorSchedule.Item?,
    ): Boolean

    /**
     * Builds the update request from the configuration.
     */
    abstract fun buildRequest(configuration: TeldaDorConfiguration): TeldaDorConfigurationRequest

    /**
     * Runs for Event.Save, and its result is returned unchanged from handleEvent.
     */
    internal abstract suspend fun onSaveButtonClicked(configuration: TeldaDorConfiguration): ActionHandler.EventResult<Action>

    /**
     * Picks the edited slot out of the day's schedule, which may be null.
     */
    abstract fun getTimeSlot(schedule: TeldaDorSchedule?): TeldaDorSchedule.Item?

    private val _stepperInputFlow: FlowAdapter<StepperDefinition.Input<Time>> by lazy {
        // The stepper shows the picked time, or the slot's start time if nothing is picked yet.
        // For example, a previous slot at 08:00 and a next slot at 12:00 give a range of 08:30 to
        // 11:30. For the first slot of the day, the maximum is pinned to 00:00.
        combine(
            stateFlow,
            editOutputStateProperties.filterNotNull(),
        ) { state, properties ->
            StepperDefinition.Input.timeInput(
                value = state.timeSlotValue ?: properties.startTime,
                minValue = getMinAllowedTime(properties.previousTimeSlot?.startTime),
                maxValue = getMaxAllowedTime(properties.isFirstTimeSlotOfTheDay, properties.nextTimeSlot?.startTime),
                fontToken = FontToken.HEADING_S,
                foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor,
            )
        }.wrap(viewModelScope)
    }

    /**
     * Selects the locally chosen preset id, or else the current slot's preSettingId. Unlike the
     * stepper flow, this one is passed on without being wrapped.
     */
    private val _presetGroupInputFlow by lazy {
        combine(
            teldaDorConfiguration,
            stateFlow,
            editOutputStateProperties.filterNotNull(),
        ) { container, state, properties ->
            PresetButtonGroupDefinition.Input(
                configuration = container.actualOrStaleData,
                selectedPresetId = state.presetValue ?: properties.currentTimeSlot.preSettingId,
            )
        }
    }

    /**
     * A null preset, or one without a colorFamily, uses the UNKNOWN family from the app's color
     * provider. The result is that family's preset primary color.
     */
    fun TeldaDorConfigurationPreSetting?.primaryColor(): SharedColor {
        // Presets without a known color family fall back to the UNKNOWN family
        val family = this?.colorFamily?.let { TeldaDorColorFamilyToken.colorFamily(it) }
            ?: appStyling.componentColorProvider.teldaDorColorFamilyProvider
                .colorFamily(TeldaDorColorFamilyToken.UNKNOWN)
        return family.presetColor.primaryColor
    }

    /**
     * Shows loadingState while isLoading is set, or while either the neighbour properties or the
     * configuration are missing. Otherwise it builds the edit state from the current properties.
     */
    private val outputStateFlow by lazy {
        combine(
            teldaDorConfiguration,
            stateFlow,
            editOutputStateProperties,
        ) { container, state, properties ->
            val configuration = container.actualOrStaleData
            if (state.isLoading || properties == null || configuration == null) {
                loadingState
            } else {
                getEditOutputState(
                    configuration,
                    state,
                    properties.previousTimeSlot,
                    properties.currentTimeSlot,
                    properties.nextTimeSlot,
                    properties.afterNextTimeSlot,
                    properties.startTime,
                    properties.isFirstTimeSlotOfTheDay,
                )
            }
        }
    }

    /**
     * A new EditTimeSlotOutputBuilder is applied on each emission. distinctUntilChanged drops
     * outputs equal to the previous one before they reach the wrapped flow.
     */
    override val output: FlowAdapter<Output> by lazy {
        combine(
            teldaDorConfiguration,
            stateFlow,
            outputStateFlow,
        ) { container, state, outputState ->
            EditTimeSlotOutputBuilder(this, dayOfWeekId)(container, state, outputState)
        }.distinctUntilChanged().wrap(viewModelScope)
    }

    /**
     * Derived from output, so the dialog follows whatever the builder puts into each output.
     */
    override val dialogProperties: FlowAdapter<DialogDefinition<Event>?> by lazy {
        output
            .map { it.dialogProperties }
            .wrap(viewModelScope)
    }

    /**
     * While isLoading is true, outputStateFlow emits loadingState whatever the configuration
     * holds.
     */
    fun setLoading(isLoading: Boolean) {
        stateFlow.value = stateFlow.value.copy(isLoading = isLoading)
    }

    /**
     * Only Save and Close return a result for the caller. The other events change local state or
     * start a refresh and return null.
     */
    override suspend fun handleEvent(
        event: Event,
        input: Any?,
    ): ActionHandler.EventResult<Action>? {
        return when (event) {
            is Event.Save -> onSaveButtonClicked(event.configuration)

            // Clears the dialog flag before returning the Close action, so the dialog state is
            // reset when the screen closes.
            Event.Close -> {
                stateFlow.update { state ->
                    state.copy(showCloseDialog = false)
                }
                ActionHandler.EventResult.Action(Action.Close())
            }

            Event.ShowCloseDialog -> {
                debug("\uD83D\uDFE2 ShowCloseDialog")

                stateFlow.update { state ->
                    state.copy(showCloseDialog = true)
                }
                null
            }

            Event.HideCloseDialog -> {
                stateFlow.update { state -> state.copy(showCloseDialog = false) }
                null
            }

            Event.Refresh -> {
                refresh()
                null
            }

            // The stepper's new value arrives in input. It is cast to Time and handed to
            // updateTime through assertNotNull, which carries the message for a mismatched input.
            Event.StepperValueChanged -> {
                (input as? Time).assertNotNull(
                    "Expected input of type Time. Got $input instead",
                ) { updateTime(it) }
                null
            }

            // Only the preset's id is kept. The preset object itself is looked up again from the
            // configuration when the screen is drawn.
            Event.PresetChanged -> {
                (input as? TeldaDorConfigurationPreSetting).assertNotNull(
                    "Expected input of type TeldaDorConfigurationPreSetting. Got $input instead",
                ) { preset ->
                    stateFlow.getAndUpdate { state ->
                        state.copy(presetValue = preset.id)
                    }
                }
                null
            }
        }
    }

    /**
     * Each call cancels the previously launched update, so among updates that have not yet run,
     * the last time wins. The state change itself happens inside a coroutine in viewModelScope.
     */
    private fun updateTime(updatedTime: Time) {
        updateTimeJob?.cancel()
        updateTimeJob =
            viewModelScope.launch {
                stateFlow.update { state ->
                    state.copy(timeSlotValue = updatedTime)
                }
            }
    }

    /**
     * Builds one read-only card for a neighbouring slot. A null start or end time, or a time the
     * formatter cannot format, becomes an empty string.
     */
    private fun getTimeSlotProperties(
        configuration: TeldaDorConfiguration,
        startTime: Time?,
        endTime: Time?,
        shouldHighlight: Boolean,
        preSettingId: Int?,
        alignment: TimeSlotDefinition.Alignment,
    ): TimeSlotDefinition {
        val formatter = TimeFormatter(TimeFormatter.Type.TIME)
        val preset = configuration.getPreset(preSettingId)

        val start = if (startTime == null) {
            ""
        } else {
            formatter.formatTime(startTime).orEmpty()
        }

        val end = if (endTime == null) {
            ""
        } else {
            formatter.formatTime(endTime).orEmpty()
        }

        // The preset may be null when no preset matches preSettingId. primaryColor then falls back
        // to the UNKNOWN color family.
        val color = preset.primaryColor()

        val subtitle = preset?.description.orEmpty()

        val style = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(CardToken.DEFAULT)

        return TimeSlotDefinition(
            start,
            end,
            color,
            subtitle,
            shouldHighlight,
            alignment,
            style,
        )
    }

    /**
     * Keeps at least 30 minutes after the previous slot's start. For example, 07:00 gives 07:30,
     * and no previous slot gives 00:00.
     */
    internal fun getMinAllowedTime(previousTimeSlotStartTime: Time?): Time {
        return previousTimeSlotStartTime?.plus(Time(0, 30))
            ?: Time(0, 0)
    }

    /**
     * For the first slot of the day, the maximum is always 00:00. Otherwise the maximum is 30
     * minutes before the next slot's start, or 23:30 when there is no next slot, so 12:00 gives
     * 11:30.
     */
    internal fun getMaxAllowedTime(
        isFirstTimeSlotOfTheDay: Boolean,
        nextTimeSlotStartTime: Time?,
    ): Time {
        return if (isFirstTimeSlotOfTheDay) {
            return Time(0, 0)
        } else {
            nextTimeSlotStartTime?.minus(Time(0, 30))
                ?: Time(23, 30)
        }
    }

    /**
     * Builds the editor card: the current preset's color, a dotted border, the stepper and the
     * preset group. The stepper and preset group are backed by the lazy input flows above.
     */
    private fun getMiddleSection(
        configuration: TeldaDorConfiguration,
        currentTimeSlot: TeldaDorSchedule.Item,
        previousTimeSlot: TeldaDorSchedule.Item?,
        nextTimeSlot: TeldaDorSchedule.Item?,
        startTime: Time,
        state: State,
        isFirstTimeSlotOfTheDay: Boolean,
    ): Output.State.EditTimeslot.MiddleSection {
        // Example: a previous slot at 07:00 gives a minimum of 07:30. With nothing picked and a
        // start time of 07:30, isAtMinimum is true.
        val minAllowedTime = getMinAllowedTime(previousTimeSlot?.startTime)

        // The selected time (or the original start time when nothing was picked yet) sits at the lower bound
        val isAtMinimum = state.timeSlotValue == minAllowedTime ||
            (state.timeSlotValue == null && startTime == minAllowedTime)

        val modifier = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(CardToken.DEFAULT)
        return Output.State.EditTimeslot.MiddleSection(
            modifier,
            20,
            configuration.getPreset(currentTimeSlot.preSettingId).primaryColor(),
            Border.Style(
                1,
                BorderRadiusToken.MEDIUM.radius,
                Border.LineStyle.DOTTED,
                ColorToken.FORM_BORDER_DEFAULT.sharedColor,
            ),
            Localization.teldador.edittimeslot.stepper.title().attributed(
                FontToken.BODY_S_STRONG,
                ColorToken.TEXT_PRIMARY,
            ),
            StepperDefinition(
                Event.StepperValueChanged,
                _stepperInputFlow,
                StepperDefinition.Analytics(
                    screenProperties.name,
                ),
            ),
            when {
                // At the lower bound, the subtitle switches to the minimum-specific text.
                isAtMinimum -> Localization.teldador.edittimeslot.stepper.subtitleMinimum()
                else -> Localization.teldador.edittimeslot.stepper.subtitle()
            }.attributed(
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_LOW_EMPHASIS,
            ),
            Localization.teldador.edittimeslot.presets.title().attributed(
                FontToken.BODY_S_STRONG,
                ColorToken.TEXT_PRIMARY,
            ),
            PresetButtonGroupDefinition(
                Event.PresetChanged,
                _presetGroupInputFlow,
            ),
        )
    }

    /**
     * Lays out the edit screen as an optional card above, the editor in the middle and an optional
     * card below, from the given neighbours and local state.
     */
    fun getEditOutputState(
        configuration: TeldaDorConfiguration,
        state: State,
        previousTimeSlot: TeldaDorSchedule.Item?,
        currentTimeSlot: TeldaDorSchedule.Item,
        nextTimeSlot: TeldaDorSchedule.Item?,
        afterNextTimeSlot: TeldaDorSchedule.Item?,
        startTime: Time,
        isFirstTimeSlotOfTheDay: Boolean,
    ): Output.State.EditTimeslot {
        // The previous slot ends where the edited slot starts, so its end follows the picked time
        // while the user edits. The card is highlighted only while isUpdatingTime is set.
        val aboveTimeSlot = previousTimeSlot?.let {
            getTimeSlotProperties(
                configuration = configuration,
                startTime = previousTimeSlot.startTime,
                endTime = state.timeSlotValue ?: currentTimeSlot.startTime,
                shouldHighlight = state.isUpdatingTime,
                preSettingId = previousTimeSlot.preSettingId,
                alignment = TimeSlotDefinition.Alignment.TOP,
            )
        }

        val middleSection = getMiddleSection(
            configuration = configuration,
            state = state,
            currentTimeSlot = currentTimeSlot,
            previousTimeSlot = previousTimeSlot,
            nextTimeSlot = nextTimeSlot,
            startTime = startTime,
            isFirstTimeSlotOfTheDay = isFirstTimeSlotOfTheDay,
        )

        // The card below needs the after-next start as its end time. When the next slot is the
        // last one of the day, no card is drawn below.
        val belowTimeSlot = if (nextTimeSlot == null || afterNextTimeSlot == null) {
            null
        } else {
            getTimeSlotProperties(
                configuration = configuration,
                startTime = nextTimeSlot.startTime,
                endTime = afterNextTimeSlot.startTime,
                shouldHighlight = false,
                preSettingId = nextTimeSlot.preSettingId,
                alignment = TimeSlotDefinition.Alignment.BOTTOM,
            )
        }

        return Output.State.EditTimeslot(
            aboveTimeSlot,
            middleSection,
            belowTimeSlot,
        )
    }

    /**
     * The primary button and dismissing the dialog from outside both send HideCloseDialog, which
     * keeps the user editing. Only the dismiss button sends Close, which leaves the screen.
     */
    internal val closeDialogProperties: DialogDefinition<Event>
        get() {
            val title = Localization.teldador.edittimeslot.dialog.text()
            val dismissButtonLabel =
                Localization.teldador.edittimeslot.dialog.button.dismiss()
            val onDismissButtonClick: Event = Event.Close
            val primaryButtonLabel =
                Localization.teldador.edittimeslot.dialog.button.primary()
            val onConfirmDialog = Event.HideCloseDialog

            return DialogDefinition(
                body = title,
                primaryButton =
                    DialogDefinition.Button(
                        primaryButtonLabel,
                        onConfirmDialog,
                    ),
                dismissButton =
                    DialogDefinition.Button(
                        dismissButtonLabel,
                        onDismissButtonClick,
                    ),
                onDismiss = onConfirmDialog,
            )
        }

    /**
     * Built anew on each read from the preview edit state converted to its loading form.
     */
    internal val loadingState: Output.State.Loading
        get() = Output.State.Loading(Output.Preview.editTimeslotState().getAsLoading())
}
