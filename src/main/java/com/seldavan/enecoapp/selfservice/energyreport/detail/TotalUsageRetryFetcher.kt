/*
 * Makes the same call as fetchTotalUsage: the given request goes straight to usageV2.fetchUsage
 * with false, and the response is returned unchanged.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

suspend fun fetchTotalUsageRetry (model: EnergyReportDetailTotalViewModel,usageV2Request: UsageV2Request) : ApiResponse<List<Usage>> {
    return model.appModel.usageV2.fetchUsage(usageV2Request, false)
}
