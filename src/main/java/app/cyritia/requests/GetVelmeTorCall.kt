/*
 * Issues a GET through api.client for a caller-built url and token, differing from
 * GetRequestWithToken only in GetBlock's integer.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class GetVelmeTorCall(private val api: CyriTiaApi, private val url: String, private val accessToken: AccessToken) {
    suspend operator fun invoke() = api.client.get(GetBlock(url, api, accessToken, 13))
}
