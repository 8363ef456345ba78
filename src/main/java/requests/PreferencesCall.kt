/*
 * Gets the contact Preferences of one account of the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the contact preferences.
 */
internal class PreferencesCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<Preferences> {
    /**
     * The path preferences/contact sits under the account url, so each accountId is requested on
     * its own. The token and customer id come from authenticated and also tag the trace.
     */
    override suspend fun invoke(): ApiResponse<Preferences> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "preferences/contact"),
            Preferences.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
