/*
 * Holds serializable user and token data, builds an access token plus customer id when both exist,
 * and returns new copies when tokens or user change.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class OAuth2Data(
    val user: OAuth2User? = null,
    val tokens: OAuth2Tokens
) {

    fun createAccessTokenAndCustomerId(): AccessTokenAndCustomerId? =
        user?.let { it.customerId?.let { AccessTokenAndCustomerId(tokens.accessToken, it) } }

    fun update(newTokens: OAuth2Tokens): OAuth2Data =
        if (newTokens.refreshToken == null) {
            // New tokens without a refresh token keep the previous one.
            OAuth2Data(user, newTokens.copy(refreshToken = tokens.refreshToken))
        } else {
            OAuth2Data(user, newTokens)
        }

    fun update(newUser: OAuth2User) =
        OAuth2Data(newUser, tokens)
}
