/*
 * Builds a one-month usage query with a daily interval and month aggregation, from the first day
 * of the requested month to the first day of the next. The repository's flow is returned as is.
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
import java.time.Month
import org.koin.core.annotation.Single

@Single
class GetUsageForMonthUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForMonthUseCase {

    override fun execute(month: Month, year: Int): Flow<CommonDataContainer<Usage>> {
        // On the JVM, kotlinx-datetime's Month is java.time.Month, so the interface's parameter is
        // passed straight in; starting on day 1 avoids any day-of-month overflow.
        val firstDayMonthYear = LocalDate(year = year, month = month, dayOfMonth = 1)
        val interval = UsageRequestModel.Interval.DAY
        val aggregation = UsageRequestModel.Aggregation.MONTH
        // Adding one month to day 1 always lands on day 1 of the next month, so December of year Y
        // ends at January 1 of Y+1.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = firstDayMonthYear,
            to = firstDayMonthYear.plus(1, DateTimeUnit.MONTH)
        )
    }
}
