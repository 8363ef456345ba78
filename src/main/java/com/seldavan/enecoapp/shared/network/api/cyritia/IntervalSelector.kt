/*
 * Reads the metadata interval from a usage response, for FetchUsageV2Coroutine's first mapping
 * step.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse

internal object IntervalSelector : (UsageApiResponse) -> Any? {
    override fun invoke(usageApiResponse: UsageApiResponse): Any? {
        return usageApiResponse.metadata.interval
    }
}
