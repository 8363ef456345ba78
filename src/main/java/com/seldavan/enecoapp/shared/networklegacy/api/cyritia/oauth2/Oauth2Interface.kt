/*
 * Declares the suspend token operations: refreshing, checking expiry, logging out and reading the
 * current auth data.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The token operations that token handling relies on.
 */
interface Oauth2Interface {
    suspend fun refreshAccessToken(): ApiResponse<OAuth2Tokens>
    /**
     * The default time is taken fresh at each call, so passing now lets expiry be checked against
     * a fixed instant.
     */
    suspend fun isAccessTokenExpired(now: Instant = Clock.System.now()): Boolean
    suspend fun logout(): ApiResponse<NoData>
    suspend fun getAuthData(): OAuth2Data?
}
