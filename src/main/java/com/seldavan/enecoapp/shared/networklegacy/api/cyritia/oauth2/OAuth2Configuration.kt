/*
 * Holds the six string settings passed to OAuth2ClientAPI, covering environment, base URL, client
 * id, scopes, redirect URI and issuer.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

/**
 * Configuration for the OAuth2 API.
 */
data class OAuth2Configuration(
    val environment: String,
    val baseURL: String,
    val clientId: String,
    val scopes: String,
    val redirectURI: String,
    val issuer: String,
) {
    companion object {
        /**
         * Shared instance whose six fields are all blank strings.
         */
        val empty = OAuth2Configuration("", "", "", "", "", "")
    }
}
