/*
 * Declares the contract for fetching Usage data for a chosen interval and aggregation between from
 * and to, returned wrapped in a CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.data.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import dj.f_2
import mj.p_2

interface UsageRepository {
    fun getUsage(
        interval: UsageRequestModel.Interval,
        aggregation: UsageRequestModel.Aggregation,
        from: p_2,
        to: p_2,
    ): f_2<CommonDataContainer<Usage>>
}
