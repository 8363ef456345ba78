/*
 * Wraps one GET on api.client as a suspending no-argument function returning Jd.c_2, so it can be
 * handed on and run later.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class AuthorizedGetCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: AccessToken,
) : suspend () -> Jd.c_2 {
    /**
     * Each run builds a fresh GetRequestSetup from the stored url and token.
     */
    override suspend operator fun invoke(): Jd.c_2 = api.client.get(
        GetRequestSetup(url, api, token, 13)
    )
}
