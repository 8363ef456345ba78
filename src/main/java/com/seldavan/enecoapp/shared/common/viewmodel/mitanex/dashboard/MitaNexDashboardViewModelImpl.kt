/*
 * Turns the MitaNex status list, push-message preferences, savings summary, stored app data and
 * this view model's expansion state into one dashboard output flow, and passes user actions
 * (expanding history rows, switching notifications, calendar saving) on to the app model. The five
 * sources meet in `_output`, and each emission rebuilds the whole output through the companion's
 * functions mitaNexDashboardViewModelOutput and body. Those functions choose a header (loading,
 * error, rest or active) and a body (history or active). Each emission also stores the qualifying
 * active configuration and the first history item id, which changeMomentViewModel and
 * toggleExpansion read later, so those calls follow the latest emission. A countdown on the
 * current timeslot calls refresh when that timeslot ends, which reloads the sources and runs the
 * chain again.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard

import com.seldavan.enecoapp.shared.common.configuration.CommonColorContextIdentifier
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.mitanex.event
import com.seldavan.enecoapp.shared.common.domain.mitanex.formatted
import com.seldavan.enecoapp.shared.common.domain.mitanex.mitanexConfigurationTooltipImage
import com.seldavan.enecoapp.shared.common.domain.mitanex.image
import com.seldavan.enecoapp.shared.common.domain.mitanex.localizedPopupFooter
import com.seldavan.enecoapp.shared.common.domain.mitanex.localizedPopupTitleParam
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.change
import com.seldavan.enecoapp.shared.common.localization.footerDate
import com.seldavan.enecoapp.shared.common.localization.footerNextWeek
import com.seldavan.enecoapp.shared.common.localization.hours
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.popupTitle
import com.seldavan.enecoapp.shared.common.localization.remaining
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.used
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.NumberFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.IsActiveWithSeconds
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.TimeslotCountdownFlow
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.ext.activeConfigurations
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewModelImpl
import com.seldavan.enecoapp.shared.core.formatting.plus
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.core.formatting.inFuture
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import java.time.Clock
import java.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * State is the history view model's State type, because the History body is built from it. The
 * initial expanded set holds one id, so that foldout starts expanded before the user touches
 * anything.
 */
class MitaNexDashboardViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<MitaNexHistoryViewModelImpl.State>(
    initialState = MitaNexHistoryViewModelImpl.State(expanded = setOf("hp_history_stopped_foldout_details")),
    baseScope = scope
), MitaNexDashboardCommonViewModel {

    /**
     * Written only inside the `_output` combine lambda. It stays null until the first emission,
     * and changeMomentViewModel reads it.
     */
    private var _activeConfiguration: MitaNexConfiguration? = null

    // id of the newest history month in the latest output, the one governed by firstExpanded
    private var firstHistoryItemId: String? = null

    /**
     * Each refreshable flow wraps a model accessor so that refresh reloads it. It emits containers
     * whose actualOrStaleData and isLoading drive the header and body choices below.
     */
    private val _mitaNexStatus = createRefreshableFlow(appModel.mitaNexModel::mitaNexStatus)
    private val _pushMessagePreferences = createRefreshableFlow(appModel.pushMessagePreferencesModel::pushMessagePreferences)
    private val _summary = createRefreshableFlow(appModel.mitaNexModel::mitaNexSummary)
    /**
     * flatMapLatest cancels the running countdown whenever a new status list arrives and starts
     * one for the fresh selection. The selection is null when no active configuration has a
     * current timeslot.
     */
    private val _currentActiveConfiguration: Flow<MitaNexConfiguration?> = _mitaNexStatus.flatMapLatest { container ->
        // Counts down the active configuration whose current timeslot is set; when that timeslot
        // ends the data is reloaded.
        TimeslotCountdownFlow(
            container.actualOrStaleData?.firstOrNull { it.isActive && it.currentTimeslot != null },
            ::refresh
        ).timeslotCountdown()
    }

    /**
     * Model data and state are paired here so the five-source combine below can take both, and its
     * lambda destructures them as (modelData, state).
     */
    private val _dataAndState = appModel.modelData.dataFlow.combine(
        stateFlow
    ) { modelData, state -> modelData to state }

    /**
     * As with kotlinx combine in general, nothing is emitted until every source has emitted once.
     * After that, a change in any source recomputes the full output.
     */
    internal val _output = combine(
        _mitaNexStatus,
        _currentActiveConfiguration,
        _pushMessagePreferences,
        _summary,
        _dataAndState,
    ) { mitaNexStatus, currentActiveConfiguration, pushMessagePreferences, summary, (modelData, state) ->
        // The first active configuration, in list order, whose next or current timeslot has not
        // ended yet; null when nothing qualifies, so it always reflects the latest emission.
        _activeConfiguration = mitaNexStatus.actualOrStaleData?.firstOrNull {
            // This rule differs from the countdown selection. Here a configuration also qualifies
            // through its next timeslot, so one with no current timeslot and a next timeslot
            // ending in the future is stored here but never counted down.
            it.isActive && (it.nextTimeslot?.endDate?.inFuture == true || it.currentTimeslot?.endDate?.inFuture == true)
        }
        // The derived active container, not the full list, goes to the header and to the
        // History/Active choice in body.
        val activeConfigurations = mitaNexStatus.activeConfigurations
        // Active configurations decide between the History and Active bodies, while the full list
        // feeds the history output.
        mitaNexDashboardViewModelOutput(
            activeMitaNexStatusContainer = activeConfigurations,
            allMitaNexStatusContainer = mitaNexStatus,
            areNotificationsEnabled = pushMessagePreferences.actualOrStaleData?.mitaNexMessages,
            currentActiveConfiguration = currentActiveConfiguration,
            summaryContainer = summary,
            // Only the presence of a stored calendar is passed on.
            saveInCalendar = modelData?.appData?.various?.mitaNexCalendar != null,
            state = state,
        ).also { firstHistoryItemId = (it.body as? MitaNexDashboardCommonViewModel.Output.Body.History)?.output?.items?.firstOrNull()?.id }
    }

    /**
     * distinctUntilChanged drops an output equal to the previous one. A state change or refresh
     * that yields the same output is therefore not sent to the UI again.
     */
    override val output: CFlow<MitaNexDashboardCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

    /**
     * This returns null both before any configuration has been seen and when the active
     * configuration has no mitaNexType. A new page view model is created on every call.
     */
    override fun changeMomentViewModel(scope: CoroutineScope): MitaNexPageViewCommonViewModel? {
        // The stored configuration only decides whether a page view model is made; the
        // configuration itself is not passed to MitaNexPageViewModelImpl.
        return _activeConfiguration
            ?.takeIf { it.getMitaNexType() != null }
            ?.let { MitaNexPageViewModelImpl(appModel, scope) }
    }

    /**
     * Each call builds a separate history view model on the given scope; it shares only appModel
     * with this one.
     */
    override fun historyViewModel(scope: CoroutineScope): MitaNexHistoryCommonViewModel {
        return MitaNexHistoryViewModelImpl(appModel, scope)
    }

    /**
     * When the id matches the first history item from the latest output, toggleFirst is called
     * instead of toggle(id). Until a History body has been emitted, firstHistoryItemId is null, so
     * every id goes to toggle. The trailing let discards updateState's result so the override
     * returns Unit.
     */
    override fun toggleExpansion(id: String) = updateState { state ->
        if (id == firstHistoryItemId) state.toggleFirst() else state.toggle(id)
    }.let { Unit }

    /**
     * A new unsubscribe view model on the caller's scope is created on every call.
     */
    override fun unsubscribeViewModel(scope: CoroutineScope): MitaNexUnsubscribeCommonViewModel {
        return MitaNexUnsubscribeViewModelImpl(appModel, scope)
    }

    /**
     * The analytics event is sent before the request and is sent whatever the outcome.
     */
    override suspend fun toggleNotifications(enabled: Boolean): Boolean {
        sendEvent(
            if (enabled) {
                "hp_dashboard_messages_on"
            } else {
                "hp_dashboard_messages_off"
            }
        )
        // The patch carries only mitaNexMessages. A Success result returns true and any other
        // result returns false. The displayed areNotificationsEnabled changes only once the
        // preferences flow emits again.
        return when (appModel.pushMessagePreferencesModel.patchPushMessagePreferences(
            PushMessagePreferences(
                mitaNexMessages = enabled
            )
        )) {
            is Success -> true
            else -> false
        }
    }

    /**
     * The event is sent first, then the model call. The output's saveInCalendar follows whether
     * model data holds a mitaNexCalendar, so the switch updates only when that data changes.
     */
    override fun turnOnSaveInCalendar() {
        sendEvent("hp_dashboard_agenda", mapOf("agenda" to "on"))
        appModel.mitaNexModel.turnOnSaveInCalendar()
    }

    /**
     * deleteFutureEvents is passed through unchanged. The analytics event carries only "off",
     * whichever way that flag is set.
     */
    override fun turnOffSaveInCalendar(deleteFutureEvents: Boolean) {
        sendEvent("hp_dashboard_agenda", mapOf("agenda" to "off"))
        appModel.mitaNexModel.turnOffSaveInCalendar(deleteFutureEvents)
    }

    /**
     * The companion's functions read only their arguments plus Localization, formatters, colour
     * definitions and, in body, the system clock. They can therefore be called without a view
     * model instance.
     */
    companion object Companion {

        /**
         * Builds the header here and leaves the body to body. The active container decides between
         * loading, error and content together with the summary. The full container is used only
         * for the history list.
         */
        fun mitaNexDashboardViewModelOutput(
            activeMitaNexStatusContainer: CommonDataContainer<out List<MitaNexConfiguration>>,
            allMitaNexStatusContainer: CommonDataContainer<out List<MitaNexConfiguration>>,
            areNotificationsEnabled: Boolean?,
            currentActiveConfiguration: MitaNexConfiguration?,
            summaryContainer: CommonDataContainer<MitaNexSummary>,
            saveInCalendar: Boolean,
            state: MitaNexHistoryViewModelImpl.State,
        ): MitaNexDashboardCommonViewModel.Output {

            // Both values use stale data when no fresh data exists, so a failed reload after a
            // success still shows the last content.
            val activeMitaNexStatus = activeMitaNexStatusContainer.actualOrStaleData
            val summary = summaryContainer.actualOrStaleData

            val header: MitaNexDashboardCommonViewModel.Output.Header =
                if (activeMitaNexStatus == null || summary == null) {
                    // Loading wins over error. For example, status data present, summary null and
                    // still loading gives Loading. The same case with the summary no longer
                    // loading gives Error.
                    if (activeMitaNexStatusContainer.isLoading || summaryContainer.isLoading) {
                        MitaNexDashboardCommonViewModel.Output.Header.Loading
                    } else {
                        // Error is reached only when at least one of the two values is null and
                        // neither container is loading.
                        MitaNexDashboardCommonViewModel.Output.Header.Error(
                            title = Localization.mitaNex.dashboard.header.error.title(),
                            message = Localization.mitaNex.dashboard.header.error.message()
                        )
                    }
                } else {
                    // The formatter's result may be null, and orEmpty turns that into an empty
                    // title instead of failing.
                    val savingsTitle = NumberFormatter.derived.string(summary.total.savingsKwh
                    ).orEmpty()

                    val savingsSubtitle =
                        summary.total.subtitle

                    // Only examples whose type has an image, a popup title parameter and a popup
                    // footer are kept, which is why the `!!` below cannot throw. At most the first
                    // three survivors are used, in summary order. With five examples where the
                    // second lacks an image, the first, third and fourth are shown.
                    val savingsExamples = summary.mitaNexSavingsExample.savingsExamples
                        .filter { example ->
                            example.type.image !== null &&
                                    example.type.localizedPopupTitleParam !== null &&
                                    example.type.localizedPopupFooter !== null

                        }
                        .take(3)
                        .map { example ->
                            val color = AttributedText.Attribute.Color(
                                colorDefinition
                                    .palette(CommonColorContextIdentifier.ELECTRICITY)
                                    .typography
                                    .alwaysLight
                            )
                            // The amount is shown as, for example, "3x". The popup title gets two
                            // attribute lists, one bold and one regular, both size 15 with the
                            // same always-light electricity colour. attributed decides how those
                            // lists apply to the text.
                            MitaNexDashboardCommonViewModel.Output.Header.Rest.Example(
                                image = example.type.image!!,
                                text = "${example.amount}x",
                                popupTitle = attributed(
                                    Localization.mitaNex.dashboard.header.examples::popupTitle,
                                    example.type.localizedPopupTitleParam!!(example.amount.toString()),
                                    listOf(
                                        AttributedText.Attribute.Font(
                                            size = 15,
                                            weight = AttributedText.Attribute.Font.Weight.BOLD
                                        ),
                                        color
                                    ),
                                    listOf(
                                        AttributedText.Attribute.Font(size = 15),
                                        color
                                    )
                                ),
                                popupFooter = example.type.localizedPopupFooter!!(
                                    NumberFormatter.derived.string(example.averageKwh
                                    ).orEmpty()
                                ),
                                event = example.type.event
                            )
                        }.let {
                            // Rest is built even when the filter left no examples, in which case
                            // examples is an empty list.
                            MitaNexDashboardCommonViewModel.Output.Header.Rest(
                                amountReceived = savingsTitle,
                                subtitle = savingsSubtitle,
                                examples = it
                            )
                        }
                        .let { rest ->
                            if (currentActiveConfiguration == null) {
                                // Without a counted-down configuration the header is the plain
                                // Rest.
                                rest
                            } else {
                                // The second values and remaining time come from
                                // IsActiveWithSeconds applied to the counted-down configuration.
                                // They change each time the countdown emits a configuration.
                                val activeValues = IsActiveWithSeconds.fromConfiguration(
                                    currentActiveConfiguration
                                )

                                // Active wraps the same Rest so the savings part is still shown.
                                // dayAndTimeMoment is "start - end" in time format, or an empty
                                // string when the configuration has no current timeslot.
                                MitaNexDashboardCommonViewModel.Output.Header.Active(
                                    rest = rest,
                                    dayAndTimeMoment = currentActiveConfiguration.currentTimeslot
                                        ?.let {
                                            "${
                                                TimeFormatter.time.formatTime(it.startDate)
                                            } - ${
                                                TimeFormatter.time.formatTime(it.endDate)
                                            }"
                                        }.orEmpty(),
                                    secondsPassed = activeValues.secondsPassed,
                                    secondsRemaining = activeValues.secondsRemaining,
                                    remainingTime = activeValues.remainingTime,
                                    hoursTotal = currentActiveConfiguration.hoursTotal,
                                    hoursRemaining = currentActiveConfiguration.hoursRemaining,
                                )
                            }
                        }
                    // This value is the final header: Rest or Active when both data values exist.
                    savingsExamples
                }

            // Missing data turns into empty lists. With no active data the body is therefore
            // History, even while the header shows Loading or Error.
            return MitaNexDashboardCommonViewModel.Output(
                header = header,
                body = body(
                    activeConfigurations = activeMitaNexStatus ?: emptyList(),
                    allConfigurations = allMitaNexStatusContainer.actualOrStaleData
                        ?: emptyList(),
                    summary = summary,
                    areNotificationsEnabled = areNotificationsEnabled,
                    saveInCalendar = saveInCalendar,
                    state = state
                )
            )
        }

        /**
         * Picks the body. An empty active list gives the history view, and any active
         * configuration gives the hours widget, the upcoming moments and the settings.
         */
        fun body(
            activeConfigurations: List<MitaNexConfiguration>,
            allConfigurations: List<MitaNexConfiguration>,
            summary: MitaNexSummary?,
            areNotificationsEnabled: Boolean?,
            saveInCalendar: Boolean,
            state: MitaNexHistoryViewModelImpl.State,
        ): MitaNexDashboardCommonViewModel.Output.Body {
            // The History body uses all configurations and a summary that may be null, together
            // with the expansion state that toggleExpansion changes.
            return if (activeConfigurations.isEmpty()) {
                MitaNexDashboardCommonViewModel.Output.Body.History(
                    output = MitaNexHistoryViewModelImpl.historyOutput(
                        summary,
                        allConfigurations,
                        state
                    )
                )
            } else {
                // usedHours is the sum of hoursRemaining, and plannedUsedHours is the sum of
                // hoursTotal. For example, totals 10 and 6 with 4 and 2 remaining give usedHours
                // 6, planned 16, a "used" text of 10 and a progress of 6/16 = 0.375.
                val usedHours: Int = activeConfigurations.sumOf { it.hoursRemaining }
                val plannedUsedHours: Int = activeConfigurations.sumOf { it.hoursTotal }

                // When plannedUsedHours is 0, progress is 1. hasDetailsButton is false when the
                // summary is null or has no timeslot savings. Moments without an upcoming timeslot
                // are dropped, and the rest are sorted by upcoming start. The tooltip icon falls
                // back to HAPPY_WITH_YOU_24, and settings allows changing when any active
                // configuration has a next timeslot.
                MitaNexDashboardCommonViewModel.Output.Body.Active(
                    hoursWidget = MitaNexDashboardCommonViewModel.Output.HoursWidget(
                        title = AttributedText.Composition(
                            Localization.mitaNex.dashboard.hoursWidget.title.hours(usedHours.toString()
                            )
                                .attributed(
                                    AttributedText.Attribute.Font(
                                        size = 17,
                                        weight = AttributedText.Attribute.Font.Weight.BOLD
                                    )
                                ),
                            " ${Localization.mitaNex.dashboard.hoursWidget.title.remaining()}"
                                .attributed(
                                    AttributedText.Attribute.Font(size = 17)
                                )
                        ),
                        usedHours = Localization.mitaNex.dashboard.hoursWidget.used((plannedUsedHours - usedHours).toString()
                        ),
                        // Share of the planned hours still remaining, clamped to 0..1
                        progress = max(
                            min(1f, if (plannedUsedHours > 0) usedHours.toFloat() / plannedUsedHours else 1f),
                            0f
                        ),
                        hasDetailsButton = (summary?.mitaNexTimeslotSavings
                            ?.isNotEmpty() ?: false)
                    ),
                    nextMoments = activeConfigurations
                        .filter { it.getUpcomingTimeslot() != null }
                        .sortedBy { it.getUpcomingTimeslot()?.startDate }
                        .map { active ->
                            MitaNexDashboardCommonViewModel.Output.NextMoment(
                                title = AttributedText.Text(
                                    active.getUpcomingTimeslot()!!.formatted,
                                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                                    AttributedText.Attribute.Color(colorDefinition.text())
                                ),
                                subtitle = run {
                                    // The subtitle is chosen in order: a next-week footer when a
                                    // next timeslot differs from the upcoming one, otherwise a
                                    // date footer when the upcoming start is more than seven days
                                    // out, otherwise no subtitle.
                                    val difference =
                                        active.nextTimeslot?.let {
                                            // Returning null from the let sends a next timeslot
                                            // equal to the upcoming one on to the date check in
                                            // the elvis branch.
                                            if (it.isSameTimeslot(active.getUpcomingTimeslot()!!)) {
                                                return@let null
                                            }

                                            // The footer shows the formatted next timeslot, not
                                            // the upcoming one.
                                            Localization.mitaNex.dashboard.nextMoment.footerNextWeek(it.formatted
                                            )
                                        } ?: run {
                                            // Only show the date when the moment is more than a week away
                                            val instant: Instant = Clock.systemUTC().instant()

                                            // The limit is built from the current UTC instant,
                                            // placed in the meter connection's time zone and
                                            // advanced by seven days. The date footer appears only
                                            // when the upcoming start is strictly later than that
                                            // limit, so a start exactly on the limit gets no date.
                                            instant.toKotlinInstant().toLocalDateTime(meterConnectionTimeZone)
                                                .plus(DateTimeUnit.DayBased(days = 7))
                                                .takeIf { limit ->
                                                    active.getUpcomingTimeslot()!!
                                                        .startDate.compareTo(limit) > 0
                                                }?.let {
                                                    // The date footer shows the day-of-month form of the
                                                    // upcoming timeslot's start date.
                                                    Localization.mitaNex.dashboard.nextMoment.footerDate(DateFormatter.dayOfMonth.formatDate(
                                                            active.getUpcomingTimeslot()!!
                                                                .startDate.date
                                                        )
                                                    )
                                                }
                                        }

                                    // A null difference leaves the moment without a subtitle;
                                    // otherwise the text is shown in dark grey.
                                    difference?.let {
                                        AttributedText.Text(
                                            it,
                                            AttributedText.Attribute.Color(colorDefinition.darkGreyText())
                                        )
                                    }
                                },
                                editable = active.editable,
                                canChangeMoment = active.nextTimeslot != null,
                                toolTip = active.mitanexConfigurationTooltipBody,
                                toolTipIcon = active.mitanexConfigurationTooltipImage
                                    ?: Images.HAPPY_WITH_YOU_24,
                                configuration = MitaNexMoment.Configuration(
                                    configurationId = active.configurationId,
                                    mitaNexType = active.getMitaNexType()
                                ),
                                cardBackgroundColor = colorDefinition.cardBackground()
                            )
                        },
                    nextMomentsTitle = AttributedText.Text(
                        Localization.mitaNex.dashboard.nextMoment.title(),
                        AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT)
                    ),
                    changeNextMomentText = AttributedText.Text(
                        Localization.mitaNex.dashboard.nextMoment.change(),
                        AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                        AttributedText.Attribute.Underline(AttributedText.Attribute.Underline.Style.SINGLE)
                    ),
                    settings = MitaNexDashboardCommonViewModel.Output.Settings(
                        areNotificationsEnabled = areNotificationsEnabled,
                        saveInCalendar = saveInCalendar,
                        canChangeMoment = activeConfigurations.any { it.nextTimeslot != null }
                    )
                )
            }
        }
    }
}
