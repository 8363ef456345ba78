/*
 * Issues a PUT through the api's client to the stored URL with the token, and returns the client's
 * result unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PutRequestBlock(private val api: CyriTiaApi, private val url: String, private val token: AccessToken) {
  suspend operator fun invoke() = api.client.put(PostBlock(url, api, token, 12))
}
