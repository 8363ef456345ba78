/*
 * Runs a LoadProducts block built for url through api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class ServiceAuthRequest(private val api: CyriTiaApi, private val url: String) {
    suspend fun execute() = api.authenticated(LoadProducts(api,url))
}
