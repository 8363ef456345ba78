package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import tc.HttpRequestBuilder
import yc.HttpMethod
import yc.isSuccess

/**
 * This API is used to unregister a dongle
 *
 * @param tokens The token pair used to create the request headers
 * @param customerId The customer id whose dongle is unregistered
 * @param accountId The account id the dongle is unpaired from
 */
internal suspend fun CyriTiaApi.unregisterDongle(
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
): ApiResponse<NoData> {

    // The dongle is unpaired from this account, and accountId goes into the path unencoded.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/dongle/unpair"

    val appTraces = listOf(TraceValue.Customer(customerId.value))
    // The trace records this call as a Post to the unpair url.
    val response = trace(url, HttpMethod.Post, appTraces) {
        val builder = HttpRequestBuilder()
        // Prepares the builder for the url; the result is passed on to createHeaders
        val headerValue = m_2.b(url, builder, this)
        createHeaders(builder, tokens, headerValue)
        x_2.f(builder, HttpMethod.Post, builder, client).execute()
    }
    return when {
        // Any success status counts as done. The body is never read, and the caller gets an empty
        // NoData.
        response.status.isSuccess() -> Success(NoData())
        else -> handleFailure(response)
    }
}
