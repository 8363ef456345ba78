/*
 * Flattens every usage in a response into one list, each mapped with the fixed account number and
 * the response's shared content.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse

private class UsageListMapper(private val accountNumber: String) : (UsageApiResponse) -> Any {
    override fun invoke(response: UsageApiResponse): Any {
        return response.usages.flatMap {
            it.mapToListUsage(accountNumber, response.content)
        }
    }
}
