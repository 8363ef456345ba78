/*
 * Loads the ElmeVel usage data for one customer account. invoke builds the usages URL and runs
 * ElmeVelRequestContinuation inside api.trace as a PRIMARY request, tagged with the customer and
 * the account. On success it decodes the body itself rather than calling api.handleSuccess, and
 * any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import http.RequestType
import http.isSuccess
import network.bodyAsText
import java.nio.charset.Charset

internal class ElmeVelContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend fun invoke(tokens: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<ElmeVel> {

        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId/usages/elmevel"

        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val response = api.trace(url, RequestType.PRIMARY, traceValues) {
            ElmeVelRequestContinuation(api, url, tokens).invoke()
        }

        return when (response.httpsStatusCode.isSuccess()) {
            true -> {
                // The body is an ApiSuccessHolder envelope around ElmeVel, and only its data field
                // is kept and wrapped in Success.
                val serializer = ApiSuccessHolder.serializer(ElmeVel.serializer())
                // Decoding uses jsonParser on the body read as UTF-8 text. A body that does not
                // fit the envelope makes decodeFromString throw out of invoke instead of becoming
                // a failure ApiResponse.
                val data = jsonParser.decodeFromString(
                    serializer,
                    response.bodyAsText(Charset.forName("UTF-8"))
                ).data

                Success(data)
            }
            false -> {
                api.handleFailure(response)
            }
        }
    }
}
