package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.confirm
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.seldavan.enecoapp.shared.repository.flow.wrap
import java.time.DayOfWeek

class MitaNexChooseMomentViewModelImpl(
    scope: CoroutineScope,
    private val appModel: AppModel,
    internal val selectedConfiguration: Flow<Int?>,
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
     * Moments taken by every other configuration; the one being edited is excluded so its own slot
     * never blocks itself. Null status yields an empty list.
     */
    private val _unavailableMoments = combine(
        selectedConfiguration,
        _mitaNexStatus,
    ) { configurationId, mitaNexStatus ->
        mitaNexStatus?.allConfigs?.filter { it.id != configurationId }
            ?.flatMap { getMoments(it.timeSlot) } ?: emptyList()
    }

    private val _bestAvailableTime = combine(
        _lastWeeksTopElectricityUsageDates,
        _unavailableMoments
    ) { topDates, unavailableDates ->
        val dates = topDates.orEmpty()
        // With nothing taken, the top usage date is recommended as is.
        if (unavailableDates.isEmpty()) {
            // Otherwise the first top date whose weekday and hour are free wins; if all clash, the
            // first top date is still returned.
            dates.firstOrNull()
        } else dates.firstOrNull { date ->
            unavailableDates.none { it.dayOfWeek == date.dayOfWeek && it.hour == date.hour }
        } ?: dates.firstOrNull()
    }

    private val _currentWeekDayFlow = combine(
        selectedConfiguration.debug("\uD83D\uDD35 selectedConfiguration"),
        stateFlow.debug("\uD83D\uDD35 state"),
        _bestAvailableTime,
    ) { _, state, bestAvailableTime ->
        when {
            // An explicit user choice always outranks the recommendation; Friday is the fallback
            // when there is no data at all.
            state.selectedWeekDay != null -> state.selectedWeekDay
            bestAvailableTime != null -> bestAvailableTime.dayOfWeek
            else -> DayOfWeek.FRIDAY
        }
    }.distinctUntilChanged().debug("\uD83D\uDD34 _currentWeekDayFlow")

    private val _currentStartHourFlow = combine(
        selectedConfiguration,
        stateFlow,
        _bestAvailableTime,
        _currentWeekDayFlow,
        _unavailableMoments
    ) { _, state, bestAvailableTime, currentWeekDay, unavailableMoments ->
        when {
            // A user-picked hour always wins over any derived default.
            state.selectedStartHour != null -> state.selectedStartHour

            // The recommended hour only applies while the recommended weekday is shown, and is
            // dropped (null) if another configuration holds it.
            bestAvailableTime != null && currentWeekDay == bestAvailableTime.dayOfWeek -> {
                val isUnavailable = unavailableMoments.any {
                    it.dayOfWeek == bestAvailableTime.dayOfWeek && it.hour == bestAvailableTime.hour
                }
                if (!isUnavailable) bestAvailableTime.hour else null
            }

            // Default start is one hour before the earliest taken hour on that day, e.g. first
            // taken at 21 gives 20; a taken hour of 0 or no taken hours gives 19.
            currentWeekDay != null -> {
                unavailableMoments.filter { it.dayOfWeek == currentWeekDay }
                    .minByOrNull { it.hour }?.hour?.takeIf { it > 0 }?.minus(1) ?: 19
            }

            else -> 19
        }
    }.distinctUntilChanged().debug("\uD83D\uDD34 _currentStartHourFlow")

    /**
     * Confirm is enabled only once both a weekday and a start hour resolve.
     */
    override val state: Flow<PageStateViewModel.State> = combine(
        _currentWeekDayFlow,
        _currentStartHourFlow,
    ) { selectedWeekDay, selectedStartHour ->
        PageStateViewModel.State(
            selectedWeekDay != null && selectedStartHour != null,
            Localization.general.button.confirm(),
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
    private fun getMoments(timeslot: TimeSlot?): List<MitaNexChooseMomentCommonViewModel.Output.Moment> {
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
        _bestAvailableTime,
        _currentWeekDayFlow,
        _currentStartHourFlow,
        _unavailableMoments,
    ) { bestAvailableMoment, selectedWeekDay, selectedStartHour, unavailableMoments ->
        MitaNexChooseMomentCommonViewModel.Output(
            selectedDay = selectedWeekDay?.let { MitaNexChooseMomentCommonViewModel.Output.Day(it.name) },
            selectedTime = selectedStartHour?.let {
                // The selected time is enabled only when at least one hour of charging fits from
                // that start on the chosen day.
                MitaNexChooseMomentCommonViewModel.Output.Time(
                    it,
                    isEnabled = selectedWeekDay?.let { selectedDay ->
                        MitaNexUtil.getChargingDuration(
                            selectedDay,
                            it,
                            unavailableMoments,
                        ) >= 1
                    } == true
                )
            },
            isNextEnabled = selectedWeekDay != null && selectedStartHour != null,
            startTimes = (1..24).map { hour ->
                MitaNexChooseMomentCommonViewModel.Output.Time(
                    hour = hour,
                    isEnabled = selectedWeekDay?.let {
                        // Start hours 1 to 24 are listed; each is enabled only if at least one
                        // hour of charging fits before the next taken moment.
                        MitaNexUtil.getChargingDuration(
                            weekDay = it,
                            hour = hour,
                            unavailableMoments = unavailableMoments,
                        ) >= 1
                    } == true,
                    isRecommended = if (hour == bestAvailableMoment?.hour && selectedWeekDay == bestAvailableMoment?.dayOfWeek) true else null
                )
            },
            daysOfWeek = DayOfWeek.entries.map { day ->
                val isRecommended = (day == bestAvailableMoment?.dayOfWeek)
                // isRecommended is null rather than false for non-recommended days, so only the
                // recommended day carries the flag.
                MitaNexChooseMomentCommonViewModel.Output.Day(
                    weekDay = day.name,
                    isSelected = if (isRecommended) true else null,
                )
            },
            selectedDayFootnote = if ((selectedWeekDay == null || selectedStartHour == null) && bestAvailableMoment != null) {
                // The footnote shows only until both day and hour are resolved, substituting the
                // recommended moment for the "(time)" placeholder.
                MitaNexLocalization.chooseDay.bestMomentsDescription.replace(
                    "(time)",
                    bestAvailableMoment.let {
                        LocalizationUtil.formatStartTimeInfo(
                            it.dayOfWeek,
                            it.hour,
                        )
                    },
                )
            } else null
        )
    }

    override val output: CFlow<MitaNexChooseMomentCommonViewModel.Output> =
        _output
            .distinctUntilChanged()
            .wrap()

    data class State(
        val configurationId: Int? = null,
        val selectedWeekDay: DayOfWeek? = null,
        val selectedStartHour: Int? = null,
    )

    /**
     * Selecting a day moves the hour to the latest top-usage hour on that day; with none, the
     * previous hour is kept.
     */
    override fun selectDay(day: MitaNexChooseMomentCommonViewModel.Output.Day) {
        updateState { state ->
            val dayOfWeek = DayOfWeek.valueOf(day.weekDay)
            // Suspends until the top-usage dates have emitted once.
            val moments = _lastWeeksTopElectricityUsageDates.first().orEmpty()
                .filter { it.dayOfWeek == dayOfWeek }.sorted()
            val h =
                if (moments.isEmpty()) state.selectedStartHour else moments.last().hour
            state.copy(
                selectedWeekDay = dayOfWeek,
                selectedStartHour = h
            )
        }
    }

    override fun selectTime(time: MitaNexChooseMomentCommonViewModel.Output.Time) {
        // Disabled hours are ignored so a blocked start time can never be stored.
        if (time.isEnabled) {
            updateState { state ->
                state.copy(selectedStartHour = time.hour)
            }
        }
    }
}
