/*
 * Turns startYear into one UsageRepository.getUsage call with YEAR interval and DECADE
 * aggregation; unlike the other Impl classes here, it is public rather than internal.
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

class GetUsageForDecadeUseCaseImpl(
    private val repository: UsageRepository
) : GetUsageForDecadeUseCase {
    /**
     * Both trailing arguments derive only from startYear: p_2(startYear, 1, 1), then q_2.d of that
     * value with the count 10 and i_2.g.
     */
    override fun execute(startYear: Int): f_2<CommonDataContainer<Usage>> {
        val startDate = p_2(startYear, 1, 1)
        return repository.getUsage(
            UsageRequestModel.Interval.YEAR,
            UsageRequestModel.Aggregation.DECADE,
            startDate,
            q_2.d(startDate, 10, i_2.g)
        )
    }
}
