/*
 * Issues one UsageRepository.getUsage call for a year with MONTH interval and YEAR aggregation,
 * keeping only the injected repository.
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

internal class GetUsageForYearByMonthUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForYearByMonthUseCase {
    /**
     * The last two arguments come from year alone: p_2(year, 1, 1) and q_2.g of it with i_2.g, the
     * same pair the YEAR_BY_WEEK implementation builds.
     */
    override fun execute(year: Int): f_2<CommonDataContainer<Usage>> {
        val startDate = p_2(year, 1, 1)
        return repository.getUsage(
            UsageRequestModel.Interval.MONTH,
            UsageRequestModel.Aggregation.YEAR,
            startDate,
            q_2.g(startDate, i_2.g),
        )
    }
}
