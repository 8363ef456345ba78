/*
 * Issues one UsageRepository.getUsage call for a year with MONTH interval and YEAR_BY_WEEK
 * aggregation, keeping only the injected repository.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.usage.UsageRepository
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import dj.f_2
import mj.i_2
import mj.p_2
import mj.q_2

internal class GetUsageForYearByWeekUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForYearByWeekUseCase {
    /**
     * Every argument matches GetUsageForYearByMonthUseCaseImpl for the same year except the
     * aggregation, so only YEAR_BY_WEEK separates the two requests.
     */
    override fun execute(year: Int): f_2<CommonDataContainer<Usage>> {
        val startDate = p_2(year, 1, 1)
        return repository.getUsage(
            UsageRequestModel.Interval.MONTH,
            UsageRequestModel.Aggregation.YEAR_BY_WEEK,
            startDate,
            q_2.g(startDate, i_2.g)
        )
    }
}
