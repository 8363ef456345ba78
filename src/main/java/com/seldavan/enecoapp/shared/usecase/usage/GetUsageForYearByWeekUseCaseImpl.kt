/*
 * Builds a one-year usage query with the same January-to-January range and monthly interval as the
 * by-month variant. It differs only in passing the YEAR_BY_WEEK aggregation to the repository,
 * whose flow is returned unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.repository.usage.UsageRepository
import org.koin.core.annotation.Single

@Single
class GetUsageForYearByWeekUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForYearByWeekUseCase {

    override fun execute(year: Int): Flow<CommonDataContainer<Usage>> {
        // The year starts on January 1, not on the first day of any week, so the first and last
        // buckets may be partial weeks.
        val firstDayYear = LocalDate(year = year, monthNumber = 1, dayOfMonth = 1)
        val interval = UsageRequestModel.Interval.MONTH
        val aggregation = UsageRequestModel.Aggregation.YEAR_BY_WEEK
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = firstDayYear,
            to = firstDayYear.plus(1, DateTimeUnit.YEAR)
        )
    }
}
