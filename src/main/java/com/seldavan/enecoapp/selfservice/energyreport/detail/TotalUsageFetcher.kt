/*
 * Passes the caller's request unchanged to the view model's usageV2.fetchUsage with false as
 * second argument, and returns its response as is.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

suspend fun fetchTotalUsage (model: EnergyReportDetailTotalViewModel, usageV2Request: UsageV2Request) : ApiResponse<List<Usage>> {
    return model.appModel.usageV2.fetchUsage(usageV2Request, false)
}
