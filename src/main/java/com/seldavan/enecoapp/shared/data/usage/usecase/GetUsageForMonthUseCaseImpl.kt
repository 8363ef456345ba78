/*
 * Serves month requests through one UsageRepository.getUsage call with DAY interval and MONTH
 * aggregation, keeping no state besides the repository.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.usage.UsageRepository
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import dj.f_2
import java.time.Month
import mj.i_2
import mj.p_2
import mj.q_2

internal class GetUsageForMonthUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForMonthUseCase {
    /**
     * p_2 is built from year, the Month value and 1; that value and q_2.g of it with i_2.f become
     * the last two arguments, and the result is returned unchanged.
     */
    override fun execute(month: Month, year: Int): f_2<CommonDataContainer<Usage>> {
        val startDate = p_2(year, month, 1)
        return repository.getUsage(
            UsageRequestModel.Interval.DAY,
            UsageRequestModel.Aggregation.MONTH,
            startDate,
            q_2.g(startDate, i_2.f),
        )
    }
}
