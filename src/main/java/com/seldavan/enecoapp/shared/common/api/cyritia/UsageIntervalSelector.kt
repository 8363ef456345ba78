/*
 * Picks the metadata interval out of a usage response, returned as Any per its function type.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse

internal object UsageIntervalSelector : (UsageApiResponse) -> Any {
    override fun invoke(response: UsageApiResponse): Any {
        return response.metadata.interval
    }
}
