/*
 * Builds a one-day usage query with an hourly interval and day aggregation, covering the given
 * date up to the next date, and hands back the repository's flow without transforming or
 * collecting it.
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

/**
 * Koin's Single annotation registers one shared instance, which only holds the injected
 * repository.
 */
@Single
class GetUsageForDayUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForDayUseCase {

    override fun execute(date: LocalDate): Flow<CommonDataContainer<Usage>> {
        val interval = UsageRequestModel.Interval.HOUR
        val aggregation = UsageRequestModel.Aggregation.DAY
        // The upper bound is the day after the given date, and kotlinx-datetime rolls it across
        // month and year ends, so the last day of December yields January 1 of the following year.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = date,
            to = date.plus(1, DateTimeUnit.DAY)
        )
    }
}
