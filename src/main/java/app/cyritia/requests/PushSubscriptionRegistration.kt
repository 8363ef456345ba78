/*
 * Registers a customer for push notifications by sending the PushNotificationsRequest given at
 * construction as a traced PUT to that customer's push-subscription URL, then maps the HTTP status
 * to an ApiResponse. The access token and customer come with each call, so one instance can serve
 * many customers.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class PushSubscriptionRegistration(
    private val api: CyriTiaApi,
    private val request: PushNotificationsRequest
) {
    suspend operator fun invoke(token: AccessToken, customer: CustomerId): ApiResponse<NoData> {
        // With base URL B, label L and customer 42 this gives
        // B/enecoapp/L/customers/42/pushsubscriptions.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customer.value}/pushsubscriptions"

        val response = api.trace(
            url = url,
            tracing = TraceCategory.PUSH,
            metrics = listOf(TraceValue.Customer(customer.value)),
            invoke = PutDataWithToken(token, DataHolder(request), api, url = url)
        )

        // Any 2xx status counts as success; the response body is not read.
        return if (response.status.isSuccess()) {
            Success(data = NoData())
        } else {
            api.handleFailure(response)
        }
    }

}
