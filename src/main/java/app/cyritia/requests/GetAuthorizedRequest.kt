/*
 * Sends a GET to a given URL with the subscription key header and bearer token, returning the raw
 * client response.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.header
import io.ktor.client.request.url

class GetAuthorizedRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken
) {

    suspend operator fun invoke() =
        api.client.get {
            // The qualifier is needed because inside the builder plain url names the builder's own
            // url property.
            url(this@GetAuthorizedRequest.url)
            header(headerSubscriptionKey, api.secrets.primaryKey)
            bearerAuth(token)
        }
}
