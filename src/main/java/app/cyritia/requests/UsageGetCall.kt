/*
 * GETs the URL through the api's client, with CreateTransactionRequestBlock building the request
 * from the api, the access token and the value 7.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class UsageGetCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessToken: AccessToken
) {
    suspend operator fun invoke() = api.client.get(CreateTransactionRequestBlock(url, api, accessToken, 7))
}
