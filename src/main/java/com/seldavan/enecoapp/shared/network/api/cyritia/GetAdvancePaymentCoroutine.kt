/*
 * Fetches the advance payment for one customer account. The URL is built from the API
 * configuration and the two ids, and the request runs inside trace, tagged with the customer and
 * the account. When z_2.a rejects the response the result comes from handleFailure; otherwise the
 * body is decoded through handleSuccess with the AdvancePayment serializer.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePayment
import kotlinx.serialization.KSerializer
import yc.r0_2
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.getAdvancePaymentCoroutine(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String
): ApiResponse<*> {
    // 1. Create the url
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/advancepayment"
    // 2. Trace the URL
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId)
    )
    // The block's last expression is the response, so the request is both sent and traced here,
    // and the same w_2.b value goes to trace and to the request call.
    val response = trace(url, w_2.b, traceValues) {
        val builder = tc.e_2()
        tc.a_2.a(builder, r0_2.a(url))
        createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
        x_2.f(builder, w_2.b, builder, client).b()
    }

    // 3. Handle the response
    if (!z_2.a(response.e())) {
        return handleFailure(response)
    }
    val serializer: KSerializer<AdvancePayment> = AdvancePayment.serializer()
    return handleSuccess(serializer, response)
}
