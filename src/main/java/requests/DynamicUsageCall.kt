/*
 * Fetches the usage of a dynamic-pricing account with an authenticated GET. The answer is decoded
 * into UsageApiResponse.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the usage of a dynamic-pricing account.
 */
internal class DynamicUsageCall(
    private val api: CyriTiaApi,
    private val request: UsageV2Request,
    private val accountId: String,
) : suspend () -> ApiResponse<UsageApiResponse> {
    /**
     * buildUrl is called here as an extension on the UsageV2Request, not as api.buildUrl(request,
     * ...) as in BreakdownsCall. The with(api) block puts the api in scope as receiver so that
     * extension resolves. It builds the address from the "usages/dynamic" path and both ids.
     */
    override suspend fun invoke(): ApiResponse<UsageApiResponse> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            with(api) { request.buildUrl("usages/dynamic", customerId, accountId) },
            UsageApiResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
