/*
 * Sends a GET through the api's client, with HeadersRequestBlock building the request from the
 * URL, api, access token and the value 23.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class AccountGetCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessToken: AccessToken
) {
    suspend operator fun invoke() = api.client.get(HeadersRequestBlock(url, api, accessToken, 23))
}
