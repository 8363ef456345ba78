package com.seldavan.enecoapp.shared.usecase.usage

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

    override fun execute(year: Int): Flow {
        // The range covers January 1 of year up to January 1 of year plus one.
        val firstDayYear = LocalDate(year = year, month = 1, dayInMonth = 1)
        // The interval is MONTH, as in the by-month use case; only the aggregation is
        // YEAR_BY_WEEK.
        val interval = UsageRequestModel.Interval.MONTH
        val aggregation = UsageRequestModel.Aggregation.YEAR_BY_WEEK
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            start = firstDayYear,
            end = firstDayYear.plus(1, DateTimeUnit.YEAR)
        )
    }
}
