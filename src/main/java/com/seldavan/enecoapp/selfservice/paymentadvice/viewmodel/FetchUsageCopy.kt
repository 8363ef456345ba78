/*
 * Makes the same usageV2 call as fetchUsage; loadGraphData runs both concurrently with different
 * requests.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

internal suspend fun PaymentAdviceViewModel.fetchUsageCopy(request: UsageV2Request) =
    appModel.usageV2.fetchUsage(request, forceRefresh = false)
