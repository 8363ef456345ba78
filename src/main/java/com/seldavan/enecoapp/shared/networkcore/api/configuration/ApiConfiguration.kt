/*
 * Holds a base URL, public and private API keys, a label and optional OAuth2 data.
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data

data class ApiConfiguration(
    val baseUrl: String,
    var oauth2Data: OAuth2Data? = null,
    val apiKeyPublic: String,
    val apiKeyPrivate: String,
    val label: String = "seldavan",
) {
    /**
     * Returns a new instance with the given OAuth2 data and every other field copied, leaving the
     * receiver unchanged.
     */
    fun updateOAuth2Data(oauth2Data: OAuth2Data?): ApiConfiguration {
        return ApiConfiguration(
            baseUrl = this.baseUrl,
            oauth2Data = oauth2Data,
            apiKeyPrivate = this.apiKeyPrivate,
            apiKeyPublic = this.apiKeyPublic,
            label = this.label,
        )
    }

    companion object {
        /**
         * A getter, so each access creates a fresh instance.
         */
        val empty: ApiConfiguration get() = ApiConfiguration(baseUrl = "", oauth2Data = null, apiKeyPublic = "", apiKeyPrivate = "")
    }
}
