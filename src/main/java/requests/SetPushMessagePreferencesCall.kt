/*
 * Saves the customer's push-message choices with an authenticated PUT to
 * storage/pushmessage/preferences under the customer URL. The call is scoped to the customer
 * rather than to an account, so only the customer is traced.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Stores which push messages the customer wants.
 */
internal class SetPushMessagePreferencesCall(
    private val api: CyriTiaApi,
    private val pushMessagePreferences: PushMessagePreferences,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The shared jsonParser encodes the whole PushMessagePreferences object as the body, and
     * nothing comes back but success or failure.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.customerUrl(customerId, "storage/pushmessage/preferences"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(PushMessagePreferences.serializer(), pushMessagePreferences),
        )
    }
}
