/*
 * Pairs a dongle for a customer by sending a traced request to the dongle/pair path. The outcome
 * becomes either Success holding NoData or the result of handleFailure, so no response body is
 * ever decoded.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import yc.r0_2
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.registerDongleCoroutine(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    dongleId: String
): ApiResponse<*> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$dongleId/dongle/pair"
    // Only the customer is tagged on the trace; the dongle id appears only in the URL.
    val traceValues = listOf(TraceValue.Customer(customerId.value))
    val response = trace(url, w_2.c, traceValues) {
        val builder = tc.e_2()
        tc.a_2.a(builder, r0_2.a(url))
        createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
        x_2.f(builder, w_2.c, builder, client).b()
    }
    return if (z_2.a(response.e())) {
        Success(NoData())
    } else {
        handleFailure(response)
    }
}
