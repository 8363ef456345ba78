/*
 * Fetches dynamic usage data for one customer account. It builds the URL through api.buildUrl,
 * runs a DynamicUsageRequest inside api.trace tagged with both customer and account, and turns the
 * HTTP response into an ApiResponse<String>. Non-success statuses go to api.handleFailure, while
 * successful bodies are parsed as UsageApiResponse and mapped to text.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.common.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.map
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class DynamicUsageContinuation(
    private val api: CyriTiaApi,
    private val request: UsageV2Request,
    private val account: String
) {

    suspend operator fun invoke(
        tokenAccount: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<String> {


        // The account given to the constructor shapes the URL here and is also one of the trace
        // values below.
        val url = api.buildUrl(request, "dynamic/usages", customerId, account)

        return api.trace(
            url,
            HttpMethod.Get,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(account)
            ),
            DynamicUsageRequest(api, url, tokenAccount)
        ).let { response ->

            if (!response.status.isSuccess()) {
                api.handleFailure(response)
            } else {
                val usage = api.handleSuccess(UsageApiResponse.serializer(), response)
                // Both mappers start from the same parsed usage, so a failed parse yields the failure
                // for both.
                usage.map { parsed ->
                    val text = usageTextMapper(parsed)
                    // usageTextMapper runs first because its text configures MapUsageToResult,
                    // which is then applied to the same parsed usage to give the final result.
                    MapUsageToResult(text)(parsed)
                }
            }
        }
    }
}
