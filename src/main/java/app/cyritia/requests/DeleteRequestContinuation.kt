package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies token t; the raw delete response is returned unchecked.
 */
suspend inline fun DeleteRequestContinuation(api: CyriTiaApi, n: String, t: AccessToken) =
    api.client.delete(CommandChainExecutor(n, api, t, 17))
