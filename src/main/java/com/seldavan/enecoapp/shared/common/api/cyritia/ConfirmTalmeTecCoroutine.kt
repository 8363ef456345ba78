/*
 * Posts a TalmeTec request for one customer account and turns the reply into an ApiResponse of
 * TalmeTecProposal. The v2 URL is built from the configured base URL and label plus customer and
 * account ids. The request body is wrapped in a DataHolder, and ConfirmTalmeTecResponseCoroutine
 * sends it through api.trace, tagged with the customer and account. The returned status then picks
 * decoding or failure handling.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class ConfirmTalmeTecCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val talmeTec: TalmeTecRequestV2,
) {
    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customer: CustomerId,
    ): ApiResponse<TalmeTecProposal> {
        val apiUrl =
            "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/financials/talmetec/"

        // The body is serialized as this holder, not as the bare TalmeTecRequestV2.
        val data = DataHolder(data = talmeTec)
        val trace = listOf(
            TraceValue.Customer(customer.value),
            TraceValue.Account(accountId),
        )

        // The bound invoke reference hands the whole HTTP call to api.trace, which returns its
        // HttpResponse.
        val call = api.trace(
            url = apiUrl,
            requestType = HttpMethod.Post,
            trace = trace,
            block = ConfirmTalmeTecResponseCoroutine(api, data, apiUrl, scope)::invoke,
        )
        return when {
            // A 2xx response is decoded as a TalmeTecProposal; every other status goes
            // to handleFailure.
            call.status.isSuccess() -> api.handleSuccess<TalmeTecProposal>(TalmeTecProposal.serializer(), call)
            else -> api.handleFailure(call)
        }
    }
}
