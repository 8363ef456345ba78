package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * The caller supplies the token; the raw delete response is returned unchecked.
 */
suspend inline fun DeleteRequestContinuation(api: CyriTiaApi, url: String, token: AccessToken) =
    api.client.delete(CommandChainExecutor(url, api, token, 17))
