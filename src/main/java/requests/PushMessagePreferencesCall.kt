/*
 * Reads the push-message preferences stored for the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches which push messages the customer wants.
 */
internal class PushMessagePreferencesCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<PushMessagePreferences> {
    /**
     * customerUrl builds the path storage/pushmessage/preferences, so the result is per customer,
     * not per account. The token and customer id come from authenticated, and the body is decoded
     * as PushMessagePreferences.
     */
    override suspend fun invoke(): ApiResponse<PushMessagePreferences> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "storage/pushmessage/preferences"),
            PushMessagePreferences.serializer(),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
