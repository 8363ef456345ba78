/*
 * Declares persistence hooks for OAuth2 data, keyed by an environment string; retrieve passes the
 * stored JSON back through a callback instead of returning it.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

interface OAuth2StoreListener {
    fun noData(environment: String)
    fun remove(data: OAuth2Data, environment: String)
    fun retrieve(environment: String, retrieveJSONString: (String) -> Unit)
    fun update(data: OAuth2Data, json: String, environment: String, refreshTokenChanged: Boolean)
}
