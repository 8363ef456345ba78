/*
 * Fetches a customer's meters from the CyriTia API and keeps only those whose connection account
 * matches label. invoke builds the meters URL from the api configuration and the customer id, then
 * runs the request inside api.trace tagged with the customer. Inside the traced block it builds a
 * request, adds headers from scope and the key returned by m_2.b, and sends it. Depending on
 * z_2.a, the response is either decoded and filtered or passed to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.EnergyMeter
import pf.o_2
import qj.a_2
import tc.e_2
import yc.w_2
import yc.z_2

class GetMetersFilterLambda(
    private val api: CyriTiaApi,
    private val label: String
) {

    suspend operator fun invoke(
        scope: o_2<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<List<EnergyMeter>> {
        // The base URL and path label both come from api.apiConfiguration, not from this class's
        // label; for a customer id value of 42 the path ends in /customers/42/meters.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/meters"

        val httpResponse = api.trace(
            url = url,
            method = w_2.b,
            traceValues = listOf(
                TraceValue.Customer(customerId = customerId.value)
            ),
            f = {
                val client = api.client
                val requestBuilder = e_2()

                val apiKey = m_2.b(url, requestBuilder, api)

                api.createHeaders(requestBuilder, scope, apiKey)

                val request = x_2.f(requestBuilder, w_2.b, requestBuilder, client)

                request.b()
            }
        )

        return if (z_2.a(httpResponse.e())) {
            val holder = jsonParser.decodeFromHttpResponse(
                ApiSuccessHolder.serializer(a_2.a(EnergyMeter.serializer())),
                httpResponse
            )
            // Only the meters belonging to the requested account are returned
            Success(holder.data.filter {
                // accountId is compared as text, so label must equal its toString form exactly,
                // and a list with no matching meters yields an empty Success.
                it.connection.accountId.toString() == label
            })
        } else {
            api.handleFailure(httpResponse)
        }
    }
}
