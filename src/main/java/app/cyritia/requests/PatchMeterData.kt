/*
 * Sends MeterData as a PATCH to the given URL, with bearer auth and JSON headers. The raw response
 * comes back with no status check or decoding.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun CyriTiaApi.patchMeterData(url: String, meterData: MeterData, aToken: AccessToken) =
    client.patch {
        url(url)
        headers {
            contentType(ContentType.Application.Json)
            bearerAuth(aToken.value)
            accept(ContentType.Application.Json)
        }
        // The MeterData object is passed as is, so the client's configured body handling must
        // encode it as the JSON declared above.
        setBody(meterData)
    }
