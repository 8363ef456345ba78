package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies the token; nothing here traces or checks the status.
 */
suspend fun GetRequestContinuation(api: CyriTiaApi, url: String, token: AccessToken) =
    api.client.get(LambdaInvoker(url, api, token, 5))
