/*
 * Builds a JSON GET that carries the given token as a bearer Authorization header. It sets the
 * same headers as fetchWithToken.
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

suspend fun CyriTiaApi.fetchAuthorized(url: String, authToken: AccessToken) =
    client.get {
        url(url)
        headers {
            contentType(ContentType.Application.Json)
            // bearerAuth sends "Authorization: Bearer " followed by the token value.
            bearerAuth(authToken.value)
            accept(ContentType.Application.Json)
        }
    }
