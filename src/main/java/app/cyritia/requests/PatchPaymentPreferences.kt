/*
 * Sends a PATCH to a url the caller builds, with the payload and token, through the api client; no
 * tracing or status check happens here.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun PatchPaymentPreferences(
    accessToken: AccessToken,
    payload: DataHolder<*>,
    api: CyriTiaApi,
    url: String
) = api.client.patch(ErrorHandlingLambda(url, payload, api, accessToken, 8))
