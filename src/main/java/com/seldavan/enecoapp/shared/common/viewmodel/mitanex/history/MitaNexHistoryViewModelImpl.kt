/*
 * Combines expansion state with refreshable summary and status flows and groups each timeslot
 * saving into a calendar-month item with one moment row per saving. Status supplies the
 * configurations whose tooltip body and image decorate moments. Each recomputation records the
 * newest month's id, and toggleExpansion uses it to send toggles for that month to firstExpanded
 * instead of the expanded set; before the first output the id is null, so every toggle goes to the
 * set. Opening an item sends the event name held in State.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.domain.mitanex.mitanexConfigurationTooltipImage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.NumberFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.toggle
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.util.Denotation
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

/**
 * The initial state opens the newest month through firstExpanded and has no ids in expanded; the
 * event name set here is reused by every later copy of State.
 */
class MitaNexHistoryViewModelImpl(
    appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<MitaNexHistoryViewModelImpl.State>(
    initialState = State(
        // event emitted when user expands a history detail
        event = "hp_history_foldout_details"
    ),
    baseScope = scope
), MitaNexHistoryCommonViewModel {

    private val _summary = createRefreshableFlow(
        appModel.mitaNexModel::mitaNexSummary
    )

    private val _status = createRefreshableFlow(
        appModel.mitaNexModel::mitaNexStatus
    )

    // id of the newest month in the latest output, the one governed by firstExpanded
    private var newestMonthId: String? = null

    /**
     * Recomputes output whenever expansion state, summary or status emits; a status without data
     * means no configurations, so tooltips fall back to defaults.
     */
    internal val _output = combine(
        stateFlow,
        _summary,
        _status
    ) { state, summary, status ->
        historyOutput(summary.actualOrStaleData, status.actualOrStaleData.orEmpty(), state)
            .also { newestMonthId = it.items.firstOrNull()?.id }
    }

    /**
     * Drops emissions equal to the previous one, compared structurally because Output, Item and
     * Moment are data classes.
     */
    override val output: CFlow<MitaNexHistoryCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

    override fun toggleExpansion(id: String) {
        // The newest month's open flag lives in firstExpanded, so its id must go through
        // toggleFirst; adding it to the set instead would keep it open, because isExpanded ORs
        // both sources.
        updateState { if (id == newestMonthId) it.toggleFirst() else it.toggle(id) }
    }

    companion object {

        /**
         * Supplies the localized header and no updated text, and sits in the companion so output
         * can be built from plain values without a view model instance.
         */
        fun historyOutput(
            summary: MitaNexSummary?,
            configurations: List<MitaNexConfiguration>,
            state: MitaNexHistoryViewModelImpl.State
        ): MitaNexHistoryCommonViewModel.Output {
            return historyOutput(
                summary,
                configurations,
                state,
                header = Localization.mitaNex.history.header(),
                updatedText = null
            )
        }

        private fun historyOutput(
            summary: MitaNexSummary?,
            configurations: List<MitaNexConfiguration>,
            state: MitaNexHistoryViewModelImpl.State,
            header: String?,
            updatedText: String?
        ): MitaNexHistoryCommonViewModel.Output {
            // A null summary or a null timeslot list yields an empty item list instead of failing.
            return MitaNexHistoryCommonViewModel.Output(
                header = header,
                updatedText = updatedText,
                items = summary
                    ?.mitaNexTimeslotSavings
                    // group by month
                    ?.groupBy { it.startDate.toLocalDateTime(meterConnectionTimeZone).date.atStartOfMonth }
                    ?.let { savingsByMonth ->
                        savingsByMonth.keys
                            // newest month first
                            .sortedDescending()
                            // build items for each month
                            .mapIndexed { i, month ->
                                val value = savingsByMonth[month]!!
                                // Months are sorted newest first, so with savings in March and
                                // January, March is index 0 and is the only item firstExpanded can
                                // open; the title gets its first letter capitalized, and usage is
                                // the month's summed savingsKwh.
                                MitaNexHistoryCommonViewModel.Output.Item(
                                    id = month.toString(),
                                    title = DateFormatter.readableMonth.formatDate(month)
                                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
                                    // total kwh for month
                                    usage = "${NumberFormatter.derived.string(value.map { it.savingsKwh }.sum())} ${Denotation.KILOWATT_HOUR.localizedName}",
                                    isExpanded = i == 0 && state.firstExpanded || month.toString() in state.expanded,
                                    moments = value.map { saving ->
                                        val configuration = configurations.find { it.configurationId.toLong() == saving.configurationId }
                                        // Start and end use the meter connection time zone, the
                                        // same zone used for grouping, so a moment's date always
                                        // falls in its month item.
                                        val startDateTime = saving.startDate.toLocalDateTime(meterConnectionTimeZone)
                                        val endDateTime = saving.endDate.toLocalDateTime(meterConnectionTimeZone)
                                        // A saving whose configurationId matches no configuration,
                                        // for example when status has no data, gets no tooltip
                                        // text and the LEAF_24 icon.
                                        MitaNexHistoryCommonViewModel.Output.Moment(
                                            date = DateFormatter.weekdayDateLongMonth.formatDate(startDateTime.date),
                                            time = "${TimeFormatter.time.formatTime(startDateTime)} - ${TimeFormatter.time.formatTime(endDateTime)}",
                                            usage = "${NumberFormatter.derived.string(saving.savingsKwh)} ${Denotation.KILOWATT_HOUR.localizedName}",
                                            toolTip = configuration?.mitanexConfigurationTooltipBody,
                                            toolTipIcon = configuration?.mitanexConfigurationTooltipImage ?: Images.LEAF_24
                                        )
                                    }
                                )
                            }
                    }
                    ?: emptyList()
            )
        }
    }

    /**
     * firstExpanded covers only the newest month; expanded holds the ids passed through toggle.
     */
    data class State(
        val firstExpanded: Boolean = true,
        val expanded: Set<String> = emptySet(),
        val event: String = ""
    ) {
        /**
         * The event is sent only when id is not yet in expanded, that is when opening; closing
         * toggles without sending it.
         */
        fun toggle(id: String) = if (id !in expanded) {
            sendEvent(event)
            copy(expanded = expanded.toggle(id))
        } else {
            copy(expanded = expanded.toggle(id))
        }

        /**
         * Mirrors toggle for the newest month: the event fires only on the change from closed to
         * open.
         */
        fun toggleFirst() = if (!firstExpanded) {
            sendEvent(event)
            copy(firstExpanded = !firstExpanded)
        } else {
            copy(firstExpanded = !firstExpanded)
        }
    }
}
