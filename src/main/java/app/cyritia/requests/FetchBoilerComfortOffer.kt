/*
 * Fetches a BoilerComfortOfferInfo for one account. Unlike the wrappers built on
 * api.authenticated, this class takes the access token and customer ID from the caller. It builds
 * the offer URL, sends a JSON GET with the subscription key and bearer token inside api.trace, and
 * passes the response to handleFailure or handleSuccess depending on its status.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import common.isSuccessful
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.ContentType
import tracing.TraceCategory

class FetchBoilerComfortOffer(
    private val api: CyriTiaApi,
    private val accountId: String
) {

    suspend operator fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<BoilerComfortOfferInfo> {
        val url = buildString {
            append(api.apiConfiguration.baseUrl)
            append("/enecoapp/")
            append(api.apiConfiguration.label)
            append("/customers/")
            append(customerId.value)
            append("/accounts/")
            append(accountId)
            append("/products/ketelcomfort/offer")
        }

        // Only the customer is recorded as a trace attribute, even though the URL also carries the
        // account ID.
        val traceAttributes = listOf(TraceValue.Customer(customerId.value))

        val response = api.trace(
            url = url,
            traceValue = TraceCategory.GET,
            traceAttributes = traceAttributes
        ) {
            // The trailing lambda is the traced block, so this HTTP call is what api.trace wraps;
            // the local url variable takes precedence over the builder's url property, so url(url)
            // sets the string built above.
            api.client.get {
                url(url)
                header(Constants.headerSubscriptionKey, api.secrets.primaryKey)
                bearerAuth(accessToken)
                accept(ContentType.Application.Json)
            }
        }

        return if (!response.status.isSuccessful()) {
            api.handleFailure(response)
        } else {
            api.handleSuccess(BoilerComfortOfferInfo.serializer(), response)
        }
    }
}
