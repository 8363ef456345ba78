/*
 * Loads one customer's profile. It builds a ".../customers/{id}/profile" url from the api
 * configuration and runs FetchRawGetRequest inside api.trace, marked as a read and tagged with the
 * customer. Success statuses are decoded with the Profile serializer. Every other status goes to
 * handleFailure. Debug lines record that a response arrived and which branch was taken.
 */
package app.cyritia.requests

import af.isSuccessful
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Md.TraceCategory

class FetchProfileCall(private val api: CyriTiaApi) : suspend (AccessToken, CustomerId) -> ApiResponse<Profile> {

    override suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<Profile> {
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/profile"

        val response = api.trace(
            path = url,
            action = TraceCategory.Read,
            attributes = listOf(
                TraceValue.Customer(customerId.value)
            ),
            call = FetchRawGetRequest(api, url, token)
        )

        // This runs after the trace returns and before the status check, so it is logged for both
        // outcomes.
        debug("Got user response")
        
        return if (!response.status.isSuccessful) {
            debug("Got user response: FAILURE")
            api.handleFailure(response)
        } else {
            debug("Got user response: SUCCESS")
            api.handleSuccess(Profile.serializer(), response)
        }
    }
}
