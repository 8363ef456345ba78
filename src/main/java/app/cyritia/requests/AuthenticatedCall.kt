/*
 * Wraps a payment fetch as a no-argument suspend call: each invocation builds a fresh
 * FetchPaymentCall and returns whatever api.authenticated yields for it.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class AuthenticatedCall(
    private val api: CyriTiaApi,
    private val identifier: String,
    private val secret: String
) : suspend () -> ApiResponse<*> {
    override suspend operator fun invoke(): ApiResponse<*> = api.authenticated(FetchPaymentCall(api, identifier, secret))
}
