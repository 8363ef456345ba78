/*
 * Records whether the user found a saving advice useful. The advice id goes in the path and the
 * yes/no answer in a query parameter, so the POST has no body. SaveUsefulAdviceResponseCoroutine
 * sends it through api.trace, tagged with the customer and account. A successful status yields an
 * empty Success, and any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class SaveUsefulAdviceCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val adviceId: Int,
    private val usefulAdvice: Boolean,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customer: CustomerId): ApiResponse<NoData> {
        // With adviceId 12 and usefulAdvice true, the URL ends in
        // advices/12/feedback?usefulAdvice=true.
        val apiUrl =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/storage/saving/advices/$adviceId/feedback?usefulAdvice=$usefulAdvice"

        val trace = listOf(
            TraceValue.Customer(customer.value),
            TraceValue.Account(accountId),
        )

        val call = api.trace(
            url = apiUrl,
            requestType = HttpMethod.Post,
            trace = trace,
            block = SaveUsefulAdviceResponseCoroutine(api, apiUrl, scope)::invoke,
        )
        return when {
            // The response body is never read; any 2xx status becomes Success(NoData()).
            call.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(call)
        }
    }
}
