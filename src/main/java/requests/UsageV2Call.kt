/*
 * Reads one account's usage for the period in a UsageV2Request with an authenticated GET, then
 * flattens the UsageApiResponse into one list of Usage.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the usage of the period and turns each entry into a Usage.
 */
internal class UsageV2Call(
    private val api: CyriTiaApi,
    private val request: UsageV2Request,
    private val accountId: String,
) : suspend () -> ApiResponse<List<Usage>> {
    /**
     * buildUrl is called on the request inside with(api), and forceAddRedelivery is always true
     * here. asUsage turns each entry into a Usage, taking its container's aggregation totals (null
     * when the container has no summary) and the response content. Order is kept: containers of 3
     * and 2 entries give 5 Usages, and no containers give an empty list.
     */
    override suspend fun invoke(): ApiResponse<List<Usage>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            with(api) { request.buildUrl("usages", customerId, accountId, forceAddRedelivery = true) },
            UsageApiResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        ).map { response -> response.usages.flatMap { container -> container.usageEntries.map { it.actual.asUsage(container.usageSummary?.aggregationTotals, response.content) } } }
    }
}
