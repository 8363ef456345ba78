/*
 * Updates one account's contact preferences with an authenticated PATCH rather than PUT. The
 * Preferences object is sent as JSON to preferences/contact under the account URL.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the contact preferences.
 */
internal class SetPreferencesCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val preferences: Preferences,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The trace carries both customer and account, matching the account-scoped URL. The NoData
     * response returns only success or failure.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Patch,
            api.accountUrl(customerId, accountId, "preferences/contact"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(Preferences.serializer(), preferences),
        )
    }
}
