/*
 * Unsubscribes the authenticated customer from push by POSTing the push ID, wrapped in DataHolder,
 * to the customer's pushsubscriptions/unsubscribe path under a trace. It reports only success or
 * failure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

/**
 * Unsubscribes a customer from push notifications.
 *
 * @param pushId push ID sent as the request data
 */
suspend fun CyriTiaApi.unsubscribePushCustomer(pushId: String): ApiResponse<NoData> = authenticated { accessToken: AccessToken, customerId: CustomerId ->
    val requestUrl = "${apiConfiguration.baseUrl}/mobile/" +
        "${apiConfiguration.label}/customers/${customerId.value}/pushsubscriptions/unsubscribe"

    // The push ID is wrapped in DataHolder so that it is sent as request data rather than in the
    // URL.
    val deviceData = DataHolder(pushId)

    // Only a customer value is traced, because this path involves no account.
    val httpResponse = trace(
        url = requestUrl,
        category = TraceCategory.PUSH,
        traceValues = listOf(TraceValue.Customer(customerId.value)),
    ) {
        client.post(CyriTiaPutRequest(requestUrl, this, accessToken, deviceData))
    }

    when {
        httpResponse.status.isSuccess() -> Success(NoData())
        else -> handleFailure(httpResponse)
    }
}
