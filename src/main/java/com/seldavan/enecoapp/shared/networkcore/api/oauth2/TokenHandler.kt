/*
 * Declares refreshing OAuth2 tokens relative to a caller-supplied instant.
 */
package com.seldavan.enecoapp.shared.networkcore.api.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import kotlinx.datetime.Instant

interface TokenHandler {
    suspend fun refreshTokenIfNeeded(now: Instant, forceRefresh: Boolean = false): ApiResponse<OAuth2Tokens>
    /**
     * Re-types a token failure so it can be returned where any result type is expected.
     */
    fun <T> failureHandler(tokenResponse: Failure<OAuth2Tokens>): Failure<T>
}
