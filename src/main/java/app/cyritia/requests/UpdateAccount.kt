/*
 * Issues a PUT through the api client to a url the caller builds, using a PostBlock that carries
 * the token.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.UpdateAccount(url: String, accessToken: AccessToken) =
    client.put(PostBlock(url, this, accessToken, 9))
