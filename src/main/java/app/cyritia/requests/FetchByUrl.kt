/*
 * Builds a JSON GET with no Authorization header. resolveAddress uses it for its public endpoint.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun CyriTiaApi.fetchByUrl(url: String) =
    client.get {
        url(url)
        headers {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
    }
