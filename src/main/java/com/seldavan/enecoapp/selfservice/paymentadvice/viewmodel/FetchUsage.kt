/*
 * Forwards a usage request to appModel.usageV2 without forcing a refresh and returns its result.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

internal suspend fun PaymentAdviceViewModel. fetchUsage(request: UsageV2Request) =
    appModel.usageV2.fetchUsage(request, forceRefresh = false)
