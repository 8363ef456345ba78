/*
 * Holds OAuth2 settings for one environment: base URL, client id, scopes, redirect URI and issuer.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

data class OAuth2Configuration(
    val environment: String,
    val baseURL: String,
    val clientId: String,
    val scopes: String,
    val redirectURI: String,
    val issuer: String
) {
    companion object {
        /**
         * Shared instance with every field set to an empty string.
         */
        val empty = OAuth2Configuration(
            environment = "",
            baseURL = "",
            clientId = "",
            redirectURI = "",
            scopes = "",
            issuer = ""
        )
    }
}
