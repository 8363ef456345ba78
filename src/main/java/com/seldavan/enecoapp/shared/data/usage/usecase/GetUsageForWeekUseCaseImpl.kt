/*
 * Handles week requests with one UsageRepository.getUsage call using DAY interval and WEEK
 * aggregation, holding only the repository.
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

internal class GetUsageForWeekUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForWeekUseCase {
    /**
     * The input is passed through unchanged as the third argument, q_2.g of it with i_2.e is the
     * fourth, and the f_2 is returned as is.
     */
    override fun execute(date: p_2): f_2<CommonDataContainer<Usage>> {
        return repository.getUsage(
            UsageRequestModel.Interval.DAY,
            UsageRequestModel.Aggregation.WEEK,
            date,
            q_2.g(date, i_2.e)
        )
    }
}
