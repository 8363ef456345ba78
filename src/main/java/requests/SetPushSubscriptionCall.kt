/*
 * Registers a push subscription for the logged-in customer by POSTing the PushNotificationsRequest
 * as JSON to pushsubscriptions under the customer URL, with only the customer in the trace.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Registers the device for push messages.
 */
internal class SetPushSubscriptionCall(
    private val api: CyriTiaApi,
    private val request: PushNotificationsRequest,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The request object is encoded as given by the shared jsonParser. The NoData response only
     * signals success or failure; no subscription id comes back.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.customerUrl(customerId, "pushsubscriptions"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(PushNotificationsRequest.serializer(), request),
        )
    }
}
