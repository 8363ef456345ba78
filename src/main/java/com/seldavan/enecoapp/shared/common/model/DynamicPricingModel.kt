/*
 * Declares the dynamic usage lookup: a suspend call that takes a UsageV2Request and a forceRefresh
 * flag and returns a CFlow of CommonDataContainer states.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface DynamicPricingModel {
    suspend fun getDynamicUsage(forceRefresh: Boolean, request: UsageV2Request): CFlow<CommonDataContainer<UsageApiResponse>>
}
