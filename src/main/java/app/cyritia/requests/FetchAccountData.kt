/*
 * Sends a GET to url through api.client, set up by HeadersRequestBlock with the token and variant
 * 17, returning the response unchecked.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchAccountData(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken
) {
    // The last argument selects the request setup variant.
    suspend operator fun invoke() = api.client.get(
        HeadersRequestBlock(url, api, token, 17)
    )
}
