/*
 * Builds a one-week usage query with a daily interval and week aggregation, starting at the given
 * date. The date is not realigned to any weekday here, so the caller must already pass the week's
 * first day.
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
class GetUsageForWeekUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForWeekUseCase {

    override fun execute(date: LocalDate): Flow<CommonDataContainer<Usage>> {
        val interval = UsageRequestModel.Interval.DAY
        val aggregation = UsageRequestModel.Aggregation.WEEK
        // DateTimeUnit.WEEK adds exactly seven days, so from a Monday the upper bound is the
        // following Monday.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = date,
            to = date.plus(1, DateTimeUnit.WEEK)
        )
    }
}
