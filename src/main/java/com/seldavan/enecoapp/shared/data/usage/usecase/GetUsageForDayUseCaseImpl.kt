/*
 * Delegates the day request to UsageRepository.getUsage with HOUR interval and DAY aggregation,
 * holding nothing but the repository.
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

internal class GetUsageForDayUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForDayUseCase {
    /**
     * The input goes through unchanged as the third argument, q_2.g of it with i_2.d gives the
     * fourth, and the repository's f_2 is returned as is.
     */
    override fun execute(date: p_2): f_2<CommonDataContainer<Usage>> {
        return repository.getUsage(
            UsageRequestModel.Interval.HOUR,
            UsageRequestModel.Aggregation.DAY,
            date,
            q_2.g(date, i_2.d)
        )
    }
}
