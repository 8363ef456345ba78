/*
 * Unsubscribes a push token for the signed-in customer with a customer-level POST.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Unregisters the device from push messages.
 */
internal class RemovePushSubscriptionCall(
    private val api: CyriTiaApi,
    private val token: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The body is a PushNotificationsToken holding the token and the language code that
     * getLanguage derives from api.appConfiguration, encoded with jsonParser. callNoData means the
     * answer is not decoded. Only the customer trace value goes with it.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.customerUrl(customerId, "pushsubscriptions/unsubscribe"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(PushNotificationsToken.serializer(), PushNotificationsToken(token, getLanguage(api.appConfiguration).languageCode)),
        )
    }
}
