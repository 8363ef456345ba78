/*
 * Each call builds a new FetchProductStatus for the stored account and passes it to
 * api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchProductStatusAuthenticated(private val api: CyriTiaApi, private val accountId: String) {
    suspend operator fun invoke() = api.authenticated(FetchProductStatus(api, accountId))
}
