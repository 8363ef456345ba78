/*
 * Serializable OAuth2 session state of tokens plus an optional user; each update returns a new
 * instance.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class OAuth2Data(val user: OAuth2User? = null, val tokens: OAuth2Tokens) {

    /**
     * Null when user is null or has no customerId; otherwise pairs it with the current access
     * token.
     */
    fun createAccessTokenAndCustomerId(): AccessTokenAndCustomerId? = user?.customerId?.let { customerId -> AccessTokenAndCustomerId(tokens.accessToken, customerId) }

    // Keeps the current refresh token when the new tokens don't carry one
    fun update(newTokens: OAuth2Tokens): OAuth2Data =
        when (newTokens.refreshToken) {
            null -> OAuth2Data(user, newTokens.copy(refreshToken = tokens.refreshToken))
            else -> OAuth2Data(user, newTokens)
        }

    /**
     * Swaps the user but keeps the existing tokens unchanged.
     */
    fun update(newUser: OAuth2User): OAuth2Data = OAuth2Data(newUser, tokens)
}
