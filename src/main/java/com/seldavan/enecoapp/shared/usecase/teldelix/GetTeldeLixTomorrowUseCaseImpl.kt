/*
 * Fetches hourly TeldeLix data for the day after today. It builds the request once per execute
 * call and passes it, with forceRefresh, to the repository.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import kotlinx.datetime.Clock

import org.koin.core.annotation.Single

@Single
class GetTeldeLixTomorrowUseCaseImpl(
    private val repository: TeldeLixRepository,
) : GetTeldeLixTomorrowUseCase {
    override fun execute(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldeLix>> {
        // Today's date plus one day
        val request = TeldeLixRequest.fromStartDate(
            interval = Interval.HOUR,
            date = getLocalDate(Clock.System.now()).plus(1, DateTimeUnit.DAY),
        )

        // The start date comes from LocalDate.plus, which rolls over month and year ends. On day
        // 31 of a 31-day month, the request starts on day 1 of the next month.
        return repository.getTeldeLix(request, forceRefresh)
    }
}
