package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.seldavan.enecoapp.shared.repository.flow.wrap
import java.time.DayOfWeek

class MitaNexChooseMomentViewModelImpl(
    scope: CoroutineScope,
    private val appModel: AppModel,
    internal val selectedConfiguration: Flow<MitaNexMoment.Configuration?>,
) : BaseCommonViewModel<MitaNexChooseMomentViewModelImpl.State>(
    State(),
    scope
),
    MitaNexChooseMomentCommonViewModel,
    PageStateViewModel {

    private val _mitaNexStatus = createRefreshableFlow(
        appModel.mitaNexModel::mitaNexStatus
    )

    private val _lastWeeksTopElectricityUsageDates = createRefreshableFlow(
        appModel.mitaNexModel::lastWeeksTopElectricityUsageDates
    )

    /**
     * The configuration being edited, as the status lists it; null in onboarding, where no
     * configuration is selected.
     */
    private val _configuration: Flow<MitaNexConfiguration?> = combine(
        selectedConfiguration,
        _mitaNexStatus,
    ) { selected, container ->
        selected?.let { configuration ->
            container.actualOrStaleData?.find { it.configurationId == configuration.configurationId }
        }
    }

    /**
     * Moments taken by all other active configurations, so the chooser can mark them as taken.
     * Stale data is accepted; a container without data yields an empty list.
     */
    private val _otherConfigurationMoments = combine(
        _configuration,
        _mitaNexStatus,
    ) { configuration, container ->
        container.actualOrStaleData
            ?.filter { it.isActive && it != configuration }
            // Only the next timeslot of each configuration is used.
            ?.flatMap { getMoments(it.nextTimeslot) }
            ?: emptyList()
    }

    /**
     * The first top-usage moment of last weeks, in the meter connection time zone, whose weekday
     * and hour are not taken yet; null when there is no data.
     */
    private val _fallbackDate: Flow<LocalDateTime?> = combine(
        _lastWeeksTopElectricityUsageDates,
        _otherConfigurationMoments,
    ) { container, selectedMoments ->
        // Converting before matching matters: an instant at 23:30 UTC can fall on the next
        // weekday and hour in the meter zone.
        container.actualOrStaleData
            ?.map { it.toLocalDateTime(meterConnectionTimeZone) }
            ?.firstOrNull { date ->
                selectedMoments.none { it.day == date.dayOfWeek && it.hourOfDay == date.hour }
            }
    }

    /**
     * Another configuration than the one in the state (or one without a chosen weekday) starts from
     * its own next (else current) timeslot, then the fallback date; otherwise the user's weekday
     * wins.
     */
    private val _currentWeekDayFlow: Flow<DayOfWeek?> = combine(
        _configuration.debug("\uD83D\uDD35 selectedConfiguration"),
        stateFlow.debug("\uD83D\uDD35 state"),
        _fallbackDate,
    ) { configuration, state, fallbackDate ->
        if (configuration != null && (configuration.configurationId != state.configurationId || state.selectedWeekDay == null)) {
            (configuration.nextTimeslot ?: configuration.currentTimeslot)?.startDate?.dayOfWeek
                ?: fallbackDate?.dayOfWeek
        } else {
            state.selectedWeekDay ?: fallbackDate?.dayOfWeek
        }
    }.distinctUntilChanged().debug("\uD83D\uDD34 _currentWeekDayFlow")

    /**
     * Resolves the start hour to preselect the same way, then drops it when that day and hour are
     * already taken by another configuration.
     */
    private val _currentStartHourFlow: Flow<Int?> = combine(
        _configuration,
        stateFlow,
        _fallbackDate,
        _currentWeekDayFlow,
        _otherConfigurationMoments
    ) { configuration, state, fallbackDate, selectedWeekDay, moments ->
        val hour = if (configuration != null && configuration.configurationId != state.configurationId) {
            // With no usable timeslot start the fallback date decides; the state hour is not
            // consulted.
            (configuration.nextTimeslot ?: configuration.currentTimeslot)?.startDate?.hour
                ?: fallbackDate?.hour
        } else {
            // Same configuration as the state: keep the user's earlier hour.
            state.selectedStartHour ?: fallbackDate?.hour
        }
        if (moments.any { it.day == selectedWeekDay && hour != null && it.hourOfDay == hour }) null else hour
    }.distinctUntilChanged().debug("\uD83D\uDD34 _currentStartHourFlow")

    /**
     * Confirm is enabled only once both a weekday and a start hour resolve; the label is fixed.
     */
    override val state: Flow<PageStateViewModel.State> = combine(
        _currentWeekDayFlow,
        _currentStartHourFlow,
    ) { selectedWeekDay, selectedStartHour ->
        PageStateViewModel.State(
            selectedWeekDay != null && selectedStartHour != null,
            Localization.mitaNex.chooseMoment.button(),
        )
    }

    val selectedWeekDayFlow: Flow<DayOfWeek?> = _currentWeekDayFlow

    val selectedStartHourFlow: Flow<Int?> = _currentStartHourFlow

    /**
     * Suspends until a non-null weekday is emitted.
     */
    suspend fun selectedWeekDay() = selectedWeekDayFlow.filterNotNull().first()

    suspend fun selectedStartHour() = selectedStartHourFlow.filterNotNull().first()

    /**
     * Expands a slot into one moment per started hour; a null slot or an end not after the start
     * yields an empty list.
     */
    internal fun getMoments(timeslot: TimeSlot?): List<MitaNexChooseMomentCommonViewModel.Output.Moment> {
        val list = ArrayList<MitaNexChooseMomentCommonViewModel.Output.Moment>()
        if (timeslot != null) {
            var startDate = timeslot.startDate
            // One moment per started hour of the slot, stepped in the device's time zone
            while (startDate < timeslot.endDate) {
                list.add(MitaNexChooseMomentCommonViewModel.Output.Moment(startDate.dayOfWeek, startDate.hour))
                // Stepping via Instant makes each step one real hour, so across a daylight-saving
                // change local hours can be skipped or repeated.
                startDate = startDate.toInstant(TimeZone.currentSystemDefault())
                    .plus(1, DateTimeUnit.HOUR)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
            }
        }
        return list
    }

    private val _output = combine(
        _fallbackDate,
        _currentWeekDayFlow,
        _currentStartHourFlow,
        _otherConfigurationMoments,
    ) { fallbackDate, selectedWeekDay, selectedStartHour, moments ->
        ChooseMomentContentBuilder(fallbackDate, selectedWeekDay, selectedStartHour, moments).build()
    }

    override val output: CFlow<MitaNexChooseMomentCommonViewModel.Output?> =
        _output
            .distinctUntilChanged()
            .wrap()

    data class State(
        val configurationId: Int? = null,
        val selectedWeekDay: DayOfWeek? = null,
        val selectedStartHour: Int? = null,
    )

    /**
     * Applies the day chosen in the UI, together with the configuration it was chosen for.
     */
    override fun selectDay(day: MitaNexChooseMomentCommonViewModel.Output.Day) {
        baseScope.launch {
            val update = DaySelectionUpdate(this@MitaNexChooseMomentViewModelImpl, day)
            stateFlow.value = update(stateFlow.value)
        }
    }

    override fun selectTime(time: MitaNexChooseMomentCommonViewModel.Output.Time) {
        // Disabled hours are ignored so a blocked start time can never be stored.
        if (time.isEnabled) {
            baseScope.launch {
                val update = TimeSelectionUpdate(this@MitaNexChooseMomentViewModelImpl, time)
                stateFlow.value = update(stateFlow.value)
            }
        }
    }
}
