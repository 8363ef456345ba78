/*
 * Flattens every usage of a response into one list, calling mapToListUsage on each with the fixed
 * interval string and the response's content.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse

internal class UsageMappingFunction(private val interval: String) : (UsageApiResponse) -> List<Any?> {
    override fun invoke(usageApiResponse: UsageApiResponse): List<Any?> {
        return usageApiResponse.usages.flatMap { it.mapToListUsage(interval, usageApiResponse.content) }
    }
}
