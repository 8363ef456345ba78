package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies token t; nothing here traces or checks the status.
 */
suspend fun GetRequestContinuation(api: CyriTiaApi, url: String, t: AccessToken) =
    api.client.get(LambdaInvoker(url, api, t, 5))
