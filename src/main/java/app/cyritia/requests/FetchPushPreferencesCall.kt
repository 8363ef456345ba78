/*
 * Stores push message preferences for a customer, although the class name says fetch. It wraps the
 * preferences in a DataHolder and builds the storage url. It then sends them through
 * PatchPushPreferencesCall inside api.trace, marked as a write. A success status yields Success
 * holding NoData, with the response body ignored. Any other status goes to handleFailure.
 */
package app.cyritia.requests

import af.isSuccessful
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Md.TraceCategory

class FetchPushPreferencesCall(
    private val api: CyriTiaApi,
    private val preferences: PushMessagePreferences
) : suspend (AccessToken, CustomerId) -> ApiResponse<*> {
    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId
    ): ApiResponse<*> {
        // PatchPushPreferencesCall takes a DataHolder of PushMessagePreferences, so the
        // preferences are wrapped as its payload.
        val input = DataHolder(payload = preferences)

        // With customer 42 the url ends in "/customers/42/storage/pushmessage/preferences".
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/storage/pushmessage/preferences"

        val response = api.trace(
            path = url,
            action = TraceCategory.Write,
            attributes = listOf(
                TraceValue.Customer(customerId.value)
            ),
            call = PatchPushPreferencesCall(
                token = token,
                body = input,
                api = api,
                url = url
            )
        )
        // Only the status is checked here. Callers learn nothing from the response body on
        // success.
        return if (response.status.isSuccessful) {
            Success(data = NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
