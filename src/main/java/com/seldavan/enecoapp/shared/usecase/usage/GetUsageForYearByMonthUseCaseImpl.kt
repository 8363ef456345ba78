/*
 * Builds a one-year usage query with a monthly interval and year aggregation, anchored to January
 * 1 of the requested year. It then returns the repository's flow without transformation.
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
class GetUsageForYearByMonthUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForYearByMonthUseCase {

    override fun execute(year: Int): Flow<CommonDataContainer<Usage>> {
        // Anchoring to January 1 makes the range a full calendar year, independent of the current
        // date.
        val firstDayYear = LocalDate(year = year, monthNumber = 1, dayOfMonth = 1)
        val interval = UsageRequestModel.Interval.MONTH
        val aggregation = UsageRequestModel.Aggregation.YEAR
        // The upper bound is January 1 of the next year, so year N spans January 1 of N to January
        // 1 of N+1.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = firstDayYear,
            to = firstDayYear.plus(1, DateTimeUnit.YEAR)
        )
    }
}
