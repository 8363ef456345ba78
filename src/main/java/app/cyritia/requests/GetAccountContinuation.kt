package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies the token; the raw response is returned without tracing or a status check.
 */
suspend inline fun GetAccountContinuation(api: CyriTiaApi, url: String, token: AccessToken) =
    api.client.get(LambdaInvoker(url, api, token, 19))
