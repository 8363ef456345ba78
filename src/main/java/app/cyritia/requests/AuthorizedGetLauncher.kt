/*
 * Runs a GET on api.client each time the instance is called, using the url and token fixed at
 * construction.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class AuthorizedGetLauncher(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken,
) {
    /**
     * Whatever api.client.get returns is passed back unchecked; no status handling happens here.
     */
    suspend operator fun invoke() = api.client.get(
        GetRequestConfig(url, api, token, 22)
    )
}
