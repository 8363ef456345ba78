/*
 * Forwards a usage request from the view model to appModel.usageV2, passing false.
 */
package com.seldavan.enecoapp.consumption

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

internal suspend fun UsageViewModel.fetchUsage(request: UsageV2Request) =
    appModel.usageV2.fetchUsage(request, false)
