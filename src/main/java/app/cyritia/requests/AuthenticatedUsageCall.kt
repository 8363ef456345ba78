/*
 * Fetches usage for an account by running UsageV2Fetch inside authenticated, ignoring the token
 * and customer id it supplies.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.AuthenticatedUsageCall(
    usageRequest: UsageV2Request,
    accountId: String
) = authenticated<UsageRoot> { _, _ ->
    UsageV2Fetch(usageRequest, accountId)
}
