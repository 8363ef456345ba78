package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.domain.teldador.HolidayState
import com.seldavan.enecoapp.shared.common.domain.teldador.holidayState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.state
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.assertNotNull
import com.seldavan.enecoapp.shared.common.util.delayUntil
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.toLocalDateTime
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Builds the smart heating settings menu: presets, week schedule and holiday mode. The holiday
 * row's text and status follow the configuration and are refreshed when holiday boundaries pass.
 */
class TeldaDorSettingsViewModelImpl(model: AppModel) : TeldaDorSettingsViewModel() {

    /**
     * The lambda receives forceRefresh from the refreshable flow and hands it on, so a refresh can
     * bypass any cached configuration.
     */
    val teldaDorConfiguration =
        createRefreshableFlow { forceRefresh -> model.teldaDorModel.getTeldaDorConfiguration(forceRefresh) }

    /**
     * flatMapLatest cancels a pending delay in the inner flow whenever a new configuration
     * arrives, so a stale timer never emits over fresher data.
     */
    private val _holidayState: Flow<HolidayState> = teldaDorConfiguration.flatMapLatest { container ->
        flow {
            // When the container has no data, nothing is emitted and the screen keeps showing the
            // previous state.
            container.data?.let { emitHolidayState(it) }
        }
    }

    /**
     * The whole list is rebuilt on every holiday state emission, because only the holiday row
     * depends on it.
     */
    private val _output: Flow<TeldaDorSettingsViewModel.Output> = _holidayState.map { holidayState ->
        TeldaDorSettingsViewModel.Output(
            listProperties = ListDefinition.create(
                items = listOf(
                    MenuListItemDefinition(
                        id = "preset",
                        icon = Images.TEMPERATURE_24,
                        title = Localization.teldador.settings.items.preset.title(),
                        body = Localization.teldador.settings.items.preset.body(),
                        type = MenuListItemDefinition.Type.Button(TeldaDorSettingsViewModel.Event.OpenPresets),
                    ),
                    MenuListItemDefinition(
                        id = "weekSchedule",
                        icon = Images.CALENDAR_EDIT_24,
                        title = Localization.teldador.settings.items.weekSchedule.title(),
                        body = Localization.teldador.settings.items.weekSchedule.body(),
                        type = MenuListItemDefinition.Type.Button(TeldaDorSettingsViewModel.Event.OpenWeekSchedule),
                    ),
                    MenuListItemDefinition(
                        id = "holidayMode",
                        icon = Images.HOLIDAY_24,
                        title = Localization.teldador.settings.items.holidayMode.title(),
                        body = when (holidayState) {
                            is HolidayState.Active -> Localization.teldador.settings.items.holidayMode.active.subtitle(
                                holidayState.temperature.format(),
                                formatDate(
                                    DateFormatter.dayOfMonth,
                                    holidayState.endDate.toLocalDateTime(meterConnectionTimeZone).date,
                                ),
                            )
                            // Without a holiday, the row falls back to its generic body text.
                            HolidayState.InActive -> Localization.teldador.settings.items.holidayMode.body()
                            is HolidayState.Planned -> Localization.teldador.settings.items.holidayMode.planned.subtitle(
                                holidayState.temperature.format(),
                                formatDate(
                                    DateFormatter.dayOfMonth,
                                    holidayState.startDate.toLocalDateTime(meterConnectionTimeZone).date,
                                ),
                                formatDate(
                                    DateFormatter.dayOfMonth,
                                    holidayState.endDate.toLocalDateTime(meterConnectionTimeZone).date,
                                ),
                            )
                        },
                        status = when (holidayState) {
                            is HolidayState.Active -> MenuListItemDefinition.Status.Positive(
                                text = Localization.teldador.settings.items.holidayMode.active.state(),
                            )
                            // No status badge is shown while holiday mode is inactive.
                            HolidayState.InActive -> null
                            is HolidayState.Planned -> MenuListItemDefinition.Status.Warning(
                                text = Localization.teldador.settings.items.holidayMode.planned.state(),
                            )
                        },
                        type = MenuListItemDefinition.Type.Button(TeldaDorSettingsViewModel.Event.OpenHolidayMode),
                    ),
                ),
            ),
            navigationBarProperties = NavigationBarDefinition(
                title = Localization.teldador.settings.toolbar.title(),
                showBackAction = true,
            ),
        )
    }

    /**
     * The output is shared within viewModelScope, so collection stops when the view model is
     * cleared.
     */
    override val output: FlowAdapter<TeldaDorSettingsViewModel.Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    internal override suspend fun handleEvent(event: TeldaDorSettingsViewModel.Event, input: Any?): ActionHandler.EventResult<Action> = when (event) {
        // ShowToast is passed along so the holiday screen can report back. That event then arrives
        // here carrying a ToastViewModel as input.
        TeldaDorSettingsViewModel.Event.OpenHolidayMode -> ActionHandler.EventResult.Action(TeldaDorSettingsViewModel.Action.OpenHolidayMode(TeldaDorSettingsViewModel.Event.ShowToast))
        TeldaDorSettingsViewModel.Event.OpenPresets -> ActionHandler.EventResult.Action(TeldaDorSettingsViewModel.Action.OpenPresets)
        TeldaDorSettingsViewModel.Event.OpenWeekSchedule -> ActionHandler.EventResult.Action(TeldaDorSettingsViewModel.Action.OpenWeekSchedule)
        // Any other input, including null, is handled by assertNotNull with this message instead
        // of producing a toast.
        TeldaDorSettingsViewModel.Event.ShowToast -> (input as? ToastViewModel).assertNotNull(
            "Expected input of ShowToast to be of type ToastViewModel. Was $input instead.",
        ) { ActionHandler.EventResult.Toast(it) }
    }

    // Emits the current holiday state and emits again once the active period ends or the planned period starts.
    internal suspend fun FlowCollector<HolidayState>.emitHolidayState(
        configuration: TeldaDorConfiguration,
    ) {
        // Dates are converted in meterConnectionTimeZone, so the day shown follows the meter's
        // zone rather than the device's. For example, an end just after midnight in that zone
        // shows the later day.
        val holidayState = configuration.holidayState
        emit(holidayState)

        // Each branch waits for its boundary and then re-derives the state from the same
        // configuration, so any change comes only from time passing. InActive ends the chain, and
        // the flow completes until a new configuration arrives.
        when (holidayState) {
            HolidayState.InActive -> Unit
            is HolidayState.Active -> delayUntil(holidayState.endDate).also { emitHolidayState(configuration) }
            is HolidayState.Planned -> delayUntil(holidayState.startDate).also { emitHolidayState(configuration) }
        }
    }
}
