/*
 * Replaces the resource at the given URL with a PUT of a DataHolder body, using bearer auth. The
 * raw response is returned without checking its status.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun CyriTiaApi.putDataWithToken(url: String, aToken: AccessToken, body: DataHolder) =
    client.put {
        url(url)
        headers {
            contentType(ContentType.Application.Json)
            bearerAuth(aToken.value)
            accept(ContentType.Application.Json)
        }
        // The DataHolder is handed over as an object, like MeterData in patchMeterData, rather
        // than pre-serialized.
        setBody(body)
    }
