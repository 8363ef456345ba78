/*
 * Registers a push subscription for a customer: the object holds the PushNotificationsRequest and,
 * when called with a token pair and customer id, builds the customer's pushsubscriptions URL,
 * passes a POST carrying the wrapped request to api.trace with a customer tag, and maps the status
 * to a result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.push.PushNotificationsRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class SetPushSubscriptionContinuation(
    private val api: CyriTiaApi,
    private val request: PushNotificationsRequest
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<*> {
    override suspend operator fun invoke(
        tokenPair: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<*> {

        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/pushsubscriptions"

        // The request continuation serializes this holder, not the bare request, so the JSON body
        // has the DataHolder shape around the request.
        val requestHolder = DataHolder(request)

        val response = api.trace(
            url = url,
            method = HttpMethod.Post,
            tags = listOf(TraceValue.Customer(customerId.value)),
            request = SetPushSubscriptionRequestContinuation(api, requestHolder, url, tokenPair)
        )

        // A 2xx status gives Success with no data, and any other status goes to handleFailure.
        return if (response.status.isSuccess()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
