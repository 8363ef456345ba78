/*
 * Loads savings and rewards for the current month to date for whichever device id is currently
 * provided. The device-id flow drives everything: each id it emits starts a repository request
 * covering the first of this month through today at monthly granularity. The date getters read the
 * system clock in the local time zone each time they are accessed, so every request uses the date
 * current at that moment. No state is kept between calls.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository

import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

import org.koin.core.annotation.Single

@Single
class GetTormeVikSavingsRewardsUseCaseImpl @OptIn(ExperimentalTime::class) constructor(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase,
    private val simpleDateFormatter: SimpleDateFormatter,
) : GetTormeVikSavingsRewardsUseCase {

    /**
     * A getter rather than a stored value, so the date is recomputed on every access instead of
     * being fixed when this singleton is created.
     */
    @OptIn(ExperimentalTime::class)
    private val todayDate get() = Clock.System.now().toLocalDateTime(getLocalTimeZone()).date
    /**
     * Keeps today's year and month and sets the day to 1; for example, day 17 of a month becomes
     * day 1 of that same month.
     */
    private val firstDayOfMonthDate get() = LocalDate(todayDate.year, todayDate.monthNumber, 1)

    @OptIn(ExperimentalTime::class)
    private val formattedToday get() = simpleDateFormatter.yyyyMmDd(todayDate)

    // We always want to have the savings and rewards data of first day of month till today
    private val formattedFirstDayOfMonth get() = simpleDateFormatter.yyyyMmDd(firstDayOfMonthDate)
    /**
     * When forceRefresh is omitted it takes the interface default of true, and the value is passed
     * through to the repository unchanged.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<TormeVikSavingsRewardsResponse?>> {
        // flatMapLatest cancels the repository flow for the previous device id as soon as a new id
        // is emitted, so results for an old device stop arriving.
        return provideTormeVikDeviceIdUseCase
            .execute()
            .flatMapLatest { tormeVikDeviceId ->
                repository.getRewardsSavings(
                    deviceId = tormeVikDeviceId,
                    fromDate = formattedFirstDayOfMonth,
                    toDate = formattedToday,
                    granularity = TormeVikSavingsRewardsGranularity.MONTH,
                    forceRefresh = forceRefresh
                )
            }
    }
}
