/*
 * Sends a GET whose Accept profile is the URL itself, with a bearer authorization from the given
 * token and the base user agent. Callers check the status and decode the body themselves.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders

/**
 * Issues a GET request to [url] authorized with [accessToken].
 */
internal suspend fun CyriTiaApi.TokenizedGetCall(url: String, accessToken: AccessToken) = client.get {
    this.url(url)
    headers {
        append(HttpHeaders.Accept, "application/json;profile=$url")
        append(HttpHeaders.Authorization, "Bearer ${accessToken.value}")
        append(HttpHeaders.UserAgent, baseInfo.userAgent)
    }
}
