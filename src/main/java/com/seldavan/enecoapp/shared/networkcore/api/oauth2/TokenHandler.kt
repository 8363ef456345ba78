package com.seldavan.enecoapp.shared.networkcore.api.oauth2

import datetime.Instant2
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure

/**
 * Used before authenticated calls; forceRefresh defaults to false, so a refresh runs only when
 * deemed needed.
 */
interface TokenHandler {
    suspend fun refreshTokenIfNeeded(now: Instant2, forceRefresh: Boolean = false): Any?
    fun <T> failureHandler(tokenResponse: Failure<OAuth2Tokens>): Failure<T>
}
