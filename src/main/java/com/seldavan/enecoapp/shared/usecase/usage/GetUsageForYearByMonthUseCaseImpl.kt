package com.seldavan.enecoapp.shared.usecase.usage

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

    override fun execute(year: Int): Flow {
        // The range runs from January 1 of year to January 1 of year plus one.
        val firstDayYear = LocalDate(year = year, month = 1, dayInMonth = 1)
        val interval = UsageRequestModel.Interval.MONTH
        val aggregation = UsageRequestModel.Aggregation.YEAR
        // With a monthly interval this gives twelve points, e.g. 2023 gives 2023-01-01 to
        // 2024-01-01.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            start = firstDayYear,
            end = firstDayYear.plus(1, DateTimeUnit.YEAR)
        )
    }
}
