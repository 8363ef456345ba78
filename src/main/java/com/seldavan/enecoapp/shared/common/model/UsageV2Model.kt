/*
 * Declares usage fetching for a UsageV2Request and clearing of the usage cache.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

interface UsageV2Model {
    /**
     * updateModel defaults to true, and overrides inherit that default, so a plain call passes
     * true unless the caller gives false.
     */
    suspend fun fetchUsage(
        usageRequest: UsageV2Request,
        forceRefresh: Boolean,
        updateModel: Boolean = true,
    ): ApiResponse<List<Usage>>

    fun invalidateUsageCache()
}
