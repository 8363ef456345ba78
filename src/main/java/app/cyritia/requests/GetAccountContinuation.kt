package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies token t; the raw response is returned without tracing or a status check.
 */
suspend inline fun GetAccountContinuation(api: CyriTiaApi, name: String, t: AccessToken) =
    api.client.get(LambdaInvoker(name, api, t, 19))
