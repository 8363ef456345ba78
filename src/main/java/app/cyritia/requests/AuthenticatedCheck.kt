/*
 * Exposes one no-argument suspend call that passes AuthenticatedCheckRequest to api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Runs [AuthenticatedCheckRequest] with the current credentials.
 */
class AuthenticatedCheck(
    private val api: CyriTiaApi,
) {
    suspend operator fun invoke() =
        api.authenticated(AuthenticatedCheckRequest(api))
}
