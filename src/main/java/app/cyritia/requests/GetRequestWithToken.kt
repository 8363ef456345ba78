/*
 * Issues a GET through api.client for a url and access token built by the caller, such as
 * FetchProductStatus.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class GetRequestWithToken(private val api: CyriTiaApi, private val url: String, private val accessToken: AccessToken) {
    suspend operator fun invoke() = api.client.get(GetBlock(url, api, accessToken, 27))
}
