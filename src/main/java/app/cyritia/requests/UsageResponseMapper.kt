/*
 * Flattens a usage response: each usages entry is mapped with the account id and the response
 * content, and all results are concatenated into one list.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse

internal class UsageResponseMapper(private val accountId: String) : (UsageApiResponse) -> List<*> {
    override fun invoke(usageApiResponse: UsageApiResponse): List<*> {
        return usageApiResponse.usages.flatMap {
            it.mapToListUsage(accountId, usageApiResponse.content)
        }
    }
}
