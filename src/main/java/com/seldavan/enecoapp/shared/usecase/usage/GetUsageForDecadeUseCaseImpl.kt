/*
 * Builds a decade usage query from a year number by anchoring it to January 1 of that year, with a
 * yearly interval and decade aggregation. It then returns the repository's flow unchanged.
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
class GetUsageForDecadeUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForDecadeUseCase {

    override fun execute(startYear: Int): Flow<CommonDataContainer<Usage>> {
        // Anchoring to the first day of the year keeps both bounds on January 1 regardless of when
        // the call is made.
        val firstDayStartYear = LocalDate(year = startYear, monthNumber = 1, dayOfMonth = 1)
        val interval = UsageRequestModel.Interval.YEAR
        val aggregation = UsageRequestModel.Aggregation.DECADE
        // The span is ten calendar years, so startYear N gives from January 1 of N to January 1 of
        // N+10.
        return repository.getUsage(
            interval = interval,
            aggregation = aggregation,
            from = firstDayStartYear,
            to = firstDayStartYear.plus(10, DateTimeUnit.YEAR)
        )
    }
}
