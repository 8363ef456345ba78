/*
 * Fetches usage data for a customer's account with a GET whose URL api.buildUrl builds from the
 * UsageV2Request and the "usages" function code. The call is traced with customer and account
 * values and sent by GetUsageV2RequestBlock. A status outside 2xx goes to api.handleFailure.
 * Otherwise api.handleSuccess decodes the body as UsageApiResponse, and the result is mapped
 * twice: first with UsageIntervalMapper to get a text form, then with a UsageListMapper built from
 * that text, whose result is returned.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.common.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.map

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class GetUsageV2Block(
    private val api: CyriTiaApi,
    private val request: UsageV2Request,
    private val accountId: String,
) {
    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<UsageApiResponse> {
        val url = api.buildUrl(
            request = request,
            funCode = "usages",
            customerId = customerId,
            accountId = accountId,
        )
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        return api.trace(
            url = url,
            requestType = HttpMethod.Get,
            traceValues = traceValues,
        ) {
            GetUsageV2RequestBlock(api, url, token).invoke()
        }.run {
            if (!status.isSuccess()) {
                api.handleFailure(this)
            } else {
                val response = api.handleSuccess(UsageApiResponse.serializer(), this)
                // The mapped interval itself, not its Success wrapper, is rendered to text and passed
                // into UsageListMapper, so it must run before the list mapping that consumes it.
                val usageText = (response.map(UsageIntervalMapper) as? Success)?.data.toString()
                response.map(UsageListMapper(usageText))
            }
        }
    }
}
