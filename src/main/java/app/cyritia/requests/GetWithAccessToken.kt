/*
 * Sends a GET to a URL the caller builds, with the access token as bearer authorization, and
 * returns the response without checking its status.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url

internal suspend fun getWithAccessToken(api: CyriTiaApi, requestUrl: String, accessToken: AccessToken) =
    api.client.get {
        url(requestUrl)
        bearerAuth(accessToken.toString())
    }
