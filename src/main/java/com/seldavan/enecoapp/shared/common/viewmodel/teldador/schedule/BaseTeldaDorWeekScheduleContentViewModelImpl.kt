/*
 * Turns a configuration flow into week-schedule screen output: each configuration, combined with
 * the currently selected day index, becomes an Output holding an optional heading, one stacked bar
 * per day and a card listing the presets. Subclasses supply configurationFlow. Only getOutput
 * reads the selection state, and only handleEvent writes it. When a day is selected, the state
 * update makes the combined flow emit again with the new index. The other events are turned into
 * navigation actions or a toast result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.util.DecimalAmountFormatter

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.change
import com.seldavan.enecoapp.shared.common.localization.copy
import com.seldavan.enecoapp.shared.common.localization.edit
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.WeekSchedule
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.util.assertNotNull
import com.seldavan.enecoapp.shared.common.util.short
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * The class is abstract because it has no configuration source of its own. The week bars, the
 * preset card and the event handling all derive from configurationFlow and stateFlow.
 */
abstract class BaseTeldaDorWeekScheduleContentViewModelImpl : TeldaDorWeekScheduleContentViewModel() {

    /**
     * Each emission rebuilds the whole Output, combined with the latest selection.
     */
    abstract val configurationFlow: Flow<TeldaDorConfiguration>

    /**
     * Holds the selected day index, which starts at 0. handleEvent replaces the whole state on
     * each selection.
     */
    private val stateFlow = MutableStateFlow(ScheduleSelectionState(0))

    /**
     * Only a first character that is lowercase is titlecased. An empty string comes back empty, so
     * a day with no short name keeps an empty label.
     */
    private fun String.capitalised(): String = replaceFirstChar {
        if (it.isLowerCase()) it.titlecase()
        else it.toString()
    }

    /**
     * Return a UI mapped list with a stacked bar per day with start times and colors
     */
    private fun getWeekSchedule(
        configuration: TeldaDorConfiguration,
        state: ScheduleSelectionState
    ): List<DayBarDefinition<Event>> {
        // Widths are computed for every day once per emission and handed down in full. Each
        // section then looks up its own entry by day and item index.
        val durations = calculateWidths(configuration.schedule)
        return transformSchedule(
            schedule = configuration.schedule,
            presets = configuration.preSettings,
            selectedScheduleIndex = state.selectedIndex,
            durations = durations
        )
    }

    /**
     * Returns, for each day in order, the length of each usable setting in half-hour blocks.
     * Settings are sorted by start time, and each is measured up to the next setting's start.
     * Settings that lack a start time or preset id are dropped, so positions line up with the
     * sections built in transformSchedule.
     */
    private fun calculateWidths(
        schedule: List<TeldaDorSchedule>
    ): List<List<Int>> {
        return schedule.map { daySchedule ->
            val sortedSettings = daySchedule.temperatureSettings
                .sortedBy { it.startTime }
            // i points at the current setting within sortedSettings, counting dropped ones too, so
            // the next start is always read from the neighbour in sorted order.
            var i = 0
            buildList {
                sortedSettings.forEach { tempSetting ->
                    val start = tempSetting.startTime
                    // sortedBy places null start times first, so a kept setting, whose start is
                    // non-null, is never followed by a null start. That means end is null only
                    // when start is null as well.
                    val end = if (sortedSettings.size > (i + 1)) {
                        sortedSettings[i + 1].startTime
                    } else {
                        // The last setting of the day is measured up to Time(0, 0).
                        Time(0, 0)
                    }
                    // The increment comes after end is read and before the null check, so a
                    // dropped setting still advances i.
                    i++ // Start index 1!!
                    if (start == null || end == null || tempSetting.preSettingId == null) {
                        // A null result is not added, so that setting gets no width entry.
                        null // Improve handling?
                    } else {
                        // Number of half-hour blocks between this start and the next one
                        end.minus(start).minutes() / 30
                    }?.let { add(it) }
                }
            }
        }
    }

    /**
     * Builds one WeekItem per day and wraps them all with the selected index. The day index and
     * the section index after filtering are passed to ScheduleHeightCalculation, so these indices
     * must match the layout produced by calculateWidths.
     */
    private fun transformSchedule(
        schedule: List<TeldaDorSchedule>,
        presets: List<TeldaDorConfigurationPreSetting>,
        selectedScheduleIndex: Int,
        durations: List<List<Int>>
    ): List<DayBarDefinition<Event>> {
        // id falls back to the position in the list when dayOfWeek is null, and the label falls
        // back to an empty string.
        return schedule.mapIndexed { dayIndex, daySchedule ->
            WeekSchedule.WeekItem(
                id = daySchedule.dayOfWeek?.name ?: dayIndex.toString(),
                label = daySchedule.dayOfWeek?.short()?.capitalised().orEmpty(),
                items = daySchedule.temperatureSettings
                    .sortedBy { it.startTime }
                    .mapNotNull {
                        // This filter matches the one in calculateWidths, so index here is the
                        // same position as in that day's width list. For example, with settings at
                        // 07:00 and 09:30, index 0 maps to 5 blocks.
                        val startTime = it.startTime
                        val preset = it.preSettingId
                        if (startTime == null || preset == null) {
                            null // Improve handling
                        } else {
                            // The pair is destructured in the next step. If no preset has a
                            // matching id, or the colour family is missing, UNKNOWN is used.
                            startTime to preset
                        }
                    }.mapIndexed { index, (startTime, preSettingId) ->
                        val colorFamily = presets.firstOrNull { preSetting ->
                            preSetting.id == preSettingId
                        }?.colorFamily?.let(TeldaDorColorFamilyToken.Companion::token)
                            ?: TeldaDorColorFamilyToken.UNKNOWN
                        // The colour family token is resolved through the app-wide styling
                        // provider. Its preset primary colour fills the section.
                        val provider =
                            appStyling.componentColorProvider.teldaDorColorFamilyProvider
                        val colorFamilyToken = provider.colorFamily(colorFamily)
                        //TODO What to do in case of missing colors?
                        StackedBarDefinition.Section(
                            heightCalculation = ScheduleHeightCalculation(
                                minutesSchedule = durations,
                                scheduleIndex = dayIndex,
                                itemIndex = index
                            ),
                            label = startTime.formatted(),
                            style = StackedBarDefinition.Section.Style(colorFamilyToken.presetColor.primaryColor)
                        )
                    },
                iconButtons =
                    buildList {
                        // A day without dayOfWeekId gets no edit or copy buttons, because both
                        // events need that id.
                        val dayOfWeekId = daySchedule.dayOfWeekId
                        if (dayOfWeekId != null) {
                            // Sends EditSchedule, which handleEvent turns into
                            // Action.EditSchedule.
                            add(
                                IconButtonDefinition(
                                    onClick = Event.EditSchedule(dayOfWeekId),
                                    icon = Images.PENCIL_24,
                                    label =
                                        L.teldador.weekschedule.actions.label.edit()
                                )
                            )
                            // Sends CopySchedule, which handleEvent turns into Action.CopySchedule
                            // with ShowToast as its follow-up event.
                            add(
                                IconButtonDefinition(
                                    onClick = Event.CopySchedule(dayOfWeekId),
                                    label =
                                        L.teldador.weekschedule.actions.label.copy(),
                                    icon = Images.COPY_24
                                )
                            )
                        }
                    }
            )
        }
            .let {
                // Tapping a day yields Event.SelectedItem(index), which handleEvent stores in
                // stateFlow.
                WeekSchedule.WeekItem.properties(
                    items = it,
                    selectedIndex = selectedScheduleIndex,
                    selectedEvent = { index -> Event.SelectedItem(index) },
                )
            }
    }

    /**
     * The card's change link sends EditPreset. There is one preset row per preSetting, in
     * configuration order, coloured the same way as the schedule sections. A missing description
     * or temperature shows as an empty string.
     */
    private fun getPresetSection(teldaDorConfiguration: TeldaDorConfiguration): PresetActionCardDefinition<Event> =
        ActionCardDefinition(
            title = L.teldador.weekschedule.presets.title(),
            linkDefinition = LinkDefinition(
                text = L.general.button.change(),
                icon = Images.PENCIL_24,
                onClick = Event.EditPreset
            )
        ).let { card: ActionCardDefinition<Event> ->
            PresetActionCardDefinition(
                card,
                teldaDorConfiguration.preSettings.map { teldaDorPreSetting ->
                    PresetActionCardDefinition.Preset(
                        id = "${teldaDorPreSetting.id}",
                        color = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(
                            teldaDorPreSetting.colorFamily?.let(TeldaDorColorFamilyToken.Companion::token)
                                ?: TeldaDorColorFamilyToken.UNKNOWN
                        ).presetColor.primaryColor,
                        title = teldaDorPreSetting.description ?: "",
                        subtitle = teldaDorPreSetting.temperature?.let { DecimalAmountFormatter().format(it) } ?: ""
                    )
                }
            )
        }

    /**
     * combine first emits once both flows have produced a value, and again whenever either one
     * changes. A configuration change or a day selection therefore rebuilds the schedule and the
     * preset card together.
     */
    fun getOutput(title: String? = null): FlowAdapter<Output> =
        combine(configurationFlow, stateFlow) { configuration, state ->
            Output(
                // The optional title reads as a heading in the primary text colour.
                title?.attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
                getWeekSchedule(configuration, state),
                getPresetSection(configuration)
            )
        }
            .wrap(viewModelScope)

    /**
     * Only SelectedItem changes local state. The others return an action or a toast result for the
     * caller to carry out.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? =
        when (event) {
            is Event.SelectedItem -> {
                // Replacing the state makes getOutput emit again with the new selection. No result
                // is returned for this event.
                stateFlow.update { ScheduleSelectionState(event.index) }
                    .let { null }
            }

            // EditPreset carries no data, so its action is a singleton.
            Event.EditPreset -> ActionHandler.EventResult.Action(Action.EditPreset)

            is Event.CopySchedule -> ActionHandler.EventResult.Action(Action.CopySchedule(event.scheduleId, Event.ShowToast))

            is Event.EditSchedule -> ActionHandler.EventResult.Action(Action.EditSchedule(event.scheduleId))

            // ShowToast arrives as the follow-up to CopySchedule and needs the toast view model as
            // input. The safe cast gives null for any other input, and assertNotNull receives that
            // null together with the message. A matching input is wrapped in a Toast result.
            Event.ShowToast -> (input as? ToastViewModel).assertNotNull(
                "Expected input of ShowToast to be of type ToastViewModel. Was $input instead.",
            ) { ActionHandler.EventResult.Toast(it) }
        }
}
