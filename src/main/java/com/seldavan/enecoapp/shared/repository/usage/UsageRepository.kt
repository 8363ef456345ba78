/*
 * Declares a usage lookup for a date range at a chosen interval and aggregation, delivered as a
 * flow of data containers.
 */
package com.seldavan.enecoapp.shared.repository.usage

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel.Aggregation
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel.Interval

import kotlinx.coroutines.flow.Flow

interface UsageRepository {
    /**
     * Unlike the order status lookup, this gives callers no forceRefresh option.
     */
    fun getUsage(
        interval: Interval,
        aggregation: Aggregation,
        from: LocalDate,
        to: LocalDate,
    ): Flow<CommonDataContainer<Usage>>
}
