/*
 * Fetches the MitaNex service configuration for one customer account through a traced GET. It
 * builds the usages/services/mitanex URL from the base URL, label, customer id and account number.
 * It then has api.trace run MitaNexStatusResponseContinuation with customer and account trace
 * values and turns the result into an ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class MitaNexStatusTraceContinuation(
    private val api: CyriTiaApi,
    private val accountNumber: String,
) {
    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<*> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountNumber/usages/services/mitanex"

        val requestMetrics = api.trace(
            url = url,
            httpTraceValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountNumber),
            ),
            type = HttpMethod.Get,
            block = MitaNexStatusResponseContinuation(api, url, token)::invoke,
        )

        // Only a 2xx response body is decoded into MitaNexConfiguration; any other status goes
        // to handleFailure without decoding.
        return if (requestMetrics.status.isSuccess()) {
            // handleSuccess gets the result of jm.a_2.a applied to MitaNexConfiguration's
            // serializer, together with the traced response.
            api.handleSuccess(jm.a_2.a(MitaNexConfiguration.serializer()), requestMetrics)
        } else {
            api.handleFailure<MitaNexConfiguration>(requestMetrics)
        }
    }
}
