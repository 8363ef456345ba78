package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy


import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.continueEdit
import com.seldavan.enecoapp.shared.common.localization.saveTitle
import com.seldavan.enecoapp.shared.common.localization.stop
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.util.toggle
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import java.time.DayOfWeek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CopyDayScheduleViewModelImpl(
    private val model: TeldaDorModel,
    @JvmField
    internal val scheduleId: Int,
) : CopyDayScheduleViewModel() {

    data class State(
        val selectedDays: Set<DayOfWeek> = emptySet(),
        val showCloseDialog: Boolean = false,
        val isLoading: Boolean = false,
    )

    private val stateFlow = MutableStateFlow(State())

    val teldaDorConfiguration = createRefreshableFlow { refresh ->
        model.getTeldaDorConfiguration(refresh)
    }

    /**
     * Output is rebuilt whenever the configuration or the local state emits.
     */
    private val _output: Flow<Output> =
        combine(teldaDorConfiguration, stateFlow) { configuration, state ->
            buildOutput(configuration, state)
        }

    /**
     * Builds the copy-day screen from the cached configuration and the current copy state.
     */
    private fun buildOutput(container: CommonDataContainer<TeldaDorConfiguration>, state: State): Output {
        // Stale data is accepted, so the screen still renders while a refresh is pending. With no
        // configuration, no schedule or no entry whose day id equals scheduleId, the source day
        // falls back to Monday.
        val teldaDorConfiguration = container.actualOrStaleData
        val sourceDay = teldaDorConfiguration?.schedule
            ?.firstOrNull { it.dayOfWeekId != null && it.dayOfWeekId == scheduleId }
            ?.dayOfWeek
            ?: DayOfWeek.MONDAY
        val sourceDayName = sourceDay.format()
        val navigationBar = NavigationBarDefinition<Event>(
            title = L.teldador.copyDays.title(sourceDayName).capitalizeFirst(),
            showCloseAction = true,
            onCloseClicked = Event.CloseTapped,
        )
        val body = L.teldador.copyDays.body(sourceDayName).attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
        // One row for every day in enum order, Monday first. The source day is always shown
        // checked and disabled, so it never needs to be in selectedDays. The enum name is the row
        // id, so ids stay stable whatever the localized label says.
        val rows = DayOfWeek.entries.map { day ->
            CheckboxListItemDefinition<Event>(
                id = day.name,
                checked = day == sourceDay || state.selectedDays.contains(day),
                enabled = day != sourceDay,
                label = day.format().capitalizeFirst().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                onCheckedChange = Event.ToggleDay(day),
            )
        }
        // Save is enabled only when at least one other day is selected; without a configuration
        // the button has no Save event, so pressing it sends nothing.
        val bottomDrawer = BottomDrawerDefinition(
            stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                ButtonDefinition<Event>(
                    text = L.general.button.saveTitle(),
                    state = ComponentState.create(isLoading = state.isLoading, isEnabled = state.selectedDays.isNotEmpty()),
                    onClick = teldaDorConfiguration?.let { Event.Save(it) },
                )
            )
        )
        // The close dialog exists only while showCloseDialog is set; stopping dismisses the
        // screen, while continuing or dismissing the dialog only hides it.
        val dialog = if (state.showCloseDialog) {
            DialogDefinition(
                body = L.teldador.copyDays.close.title(),
                primaryButton = DialogDefinition.Button(L.teldador.copyDays.close.stop(), Event.Dismiss),
                dismissButton = DialogDefinition.Button(L.teldador.copyDays.close.continueEdit(), Event.HideCloseDialog),
                onDismiss = Event.HideCloseDialog,
            )
        } else null
        return Output(navigationBar, body, ListDefinition.create(items = rows), bottomDrawer, dialog)
    }

    // Only a lowercase first character is titlecased; the rest is kept as is.
    private fun String.capitalizeFirst(): String =
        replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    override val output: FlowAdapter<Output> = _output.distinctUntilChanged()
        .wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        Event.CloseTapped -> {
            // You don't lose any unsaved changes by leaving this screen
            if (stateFlow.value.selectedDays.isEmpty()) {
                // With no days selected there is nothing to confirm, so the screen closes straight
                // away.
                ActionHandler.EventResult.Action(Action.Close())
            } else {
                stateFlow.update { it.copy(showCloseDialog = true) }
                // The close dialog is driven by the state, so no event is emitted.
                null
            }
        }
        Event.Dismiss -> {
            // The dialog flag is cleared before closing so it cannot still be set when the screen
            // goes away.
            stateFlow.update { it.copy(showCloseDialog = false) }
            ActionHandler.EventResult.Action(Action.Close())
        }
        is Event.DismissWithToast -> {
            ActionHandler.EventResult.Action(Action.Close(event.toastViewModel))
        }
        Event.HideCloseDialog -> {
            stateFlow.update { it.copy(showCloseDialog = false) }
            null
        }
        is Event.ToggleDay -> {
            // toggle adds the day when absent and removes it when present.
            stateFlow.update { it.copy(selectedDays = it.selectedDays.toggle(event.day)) }
            null
        }
        is Event.Save -> {
            save(event.configuration, stateFlow.value.selectedDays)
        }
    }

    suspend fun save(
        configuration: TeldaDorConfiguration,
        destinations: Set<DayOfWeek>,
    ): ActionHandler.EventResult<Action>? {

        // scheduleId is matched against dayOfWeekId; when no entry matches, or the match has no
        // dayOfWeek, the source falls back to Monday.
        val sourceDay = configuration.schedule.find { it.dayOfWeekId == scheduleId }?.dayOfWeek
            ?: DayOfWeek.MONDAY

        // Returns null without touching the loading flag when the schedule has no entry for the
        // source day, so the screen stays as it was.
        val source = configuration.schedule.find { it.dayOfWeek == sourceDay }
            ?: return null

        stateFlow.update { it.copy(isLoading = true) }

        val update = model.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(
                schedule = configuration.schedule.map {
                    // Entries with a null dayOfWeek are never overwritten; if the source day is
                    // itself selected it is rewritten with its own settings.
                    if (it.dayOfWeek != null && it.dayOfWeek in destinations) {
                        // Copied temperature settings get a null id, so the destination days hold
                        // no ids taken from the source day's entries.
                        it.copy(
                            temperatureSettings = source.temperatureSettings.map { it.copy(id = null) }
                        )
                    } else it
                }
            )
        )

        // Loading is cleared on both Success and Failure, since the request result is only
        // inspected afterwards.
        stateFlow.update { it.copy(isLoading = false) }

        return when (update) {
            is Success -> {
                // Success goes back through handleEvent as DismissWithToast, which closes the
                // screen carrying the success toast.
                ActionHandler.EventResult.Event(
                    Event.DismissWithToast(
                        ToastViewModel.success(message = L.teldador.edittimeslot.toast.success())
                    )
                )
            }
            is Failure -> ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
        }
    }
}
