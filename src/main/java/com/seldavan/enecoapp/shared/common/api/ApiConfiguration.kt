/*
 * Bundles the API base URL, the public and private API keys, a label and optional OAuth2 data into
 * one value.
 */
package com.seldavan.enecoapp.shared.common.api

import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.OAuth2Data

data class ApiConfiguration(
    val baseUrl: String,
    var oauth2Data: OAuth2Data? = null,
    val apiKeyPublic: String,
    val apiKeyPrivate: String,
    val label: String = "seldavan"
) {
    companion object {
        /**
         * The getter builds a fresh instance on every read, with blank strings, no OAuth2 data and
         * the default label.
         */
        val empty: ApiConfiguration
            get() {
                return ApiConfiguration(
                    baseUrl = "",
                    oauth2Data = null,
                    apiKeyPublic = "",
                    apiKeyPrivate = ""
                )
            }
    }

    /**
     * Returns a new instance in which only the OAuth2 data is replaced; the receiver keeps its own
     * value.
     */
    fun updateOAuth2Data(data: OAuth2Data?): ApiConfiguration {
        return ApiConfiguration(
            baseUrl = baseUrl,
            oauth2Data = data,
            apiKeyPublic = apiKeyPublic,
            apiKeyPrivate = apiKeyPrivate,
            label = label
        )
    }
}
