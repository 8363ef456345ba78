/*
 * Fetches usage records for a customer account. The URL comes from api.buildUrl with the request
 * and the "usages" segment, and the call runs through UsageV2RequestCoroutine under api.trace. A
 * successful UsageApiResponse is mapped twice: first to read its interval, then to flatten its
 * usages with that interval.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.map
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import yc.w_2
import yc.z_2

internal class FetchUsageV2Coroutine(
    private val api: CyriTiaApi,
    private val request: UsageV2Request,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<List<Any?>> {
    override suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<List<Any?>> {
        val url = api.buildUrl(request, "usages", customerId, accountId, false)

        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val response = api.trace(
            url,
            w_2.b,
            traceValues,
            UsageV2RequestCoroutine(api, url, scope),
        )
        // Failures skip both mapping steps.
        return if (!z_2.a(response.e())) {
            api.handleFailure(response)
        } else {
            // If the first map does not give a Success, or the interval is null, toString yields
            // the text "null", and UsageMappingFunction receives that as its interval.
            val successResponse = api.handleSuccess<UsageApiResponse>(UsageApiResponse.serializer(), response)
            // The interval passed on is the string form of the mapped data, not of its wrapper
            successResponse.map(IntervalSelector)
                .let { (it as? Success)?.data }
                .toString()
                .let(::UsageMappingFunction)
                .let(successResponse::map)
        }
    }
}
