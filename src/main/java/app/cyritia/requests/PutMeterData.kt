/*
 * Sends meter data by PUT to a URL the caller builds, with the access token as bearer
 * authorization. It returns the raw response without checking its status, so callers must check
 * it.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.setBody
import io.ktor.client.request.url

internal suspend fun putMeterData(api: CyriTiaApi, requestUrl: String, body: MeterData, accessToken: AccessToken) =
    api.client.put {
        url(requestUrl)
        bearerAuth(accessToken.toString())
        setBody(body)
    }
