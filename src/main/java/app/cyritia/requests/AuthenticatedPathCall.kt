/*
 * Runs UnsubscribePushCustomer for the given path inside the api's authenticated wrapper and
 * returns that result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class AuthenticatedPathCall(private val api: CyriTiaApi, private val path: String) {
  suspend operator fun invoke() = api.authenticated(UnsubscribePushCustomer(api, path, null))
}
