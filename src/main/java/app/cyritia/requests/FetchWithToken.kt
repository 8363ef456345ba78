/*
 * Builds a JSON GET that carries the token as a bearer Authorization header. fetchPushPreferences
 * and authenticatedLookup both use it.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun CyriTiaApi.fetchWithToken(url: String, aToken: AccessToken) =
    client.get {
        url(url)
        headers {
            // The Content-Type is set even though this GET sends no body.
            contentType(ContentType.Application.Json)
            bearerAuth(aToken.value)
            accept(ContentType.Application.Json)
        }
    }
