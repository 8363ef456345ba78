package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

interface UsageV2Model {
    suspend fun fetchUsage(
        usageRequest: UsageV2Request,
        forceRefresh: Boolean,
        updateModel: Boolean = true,
    ): Result<UsageData>

    fun invalidateUsageCache()
}
