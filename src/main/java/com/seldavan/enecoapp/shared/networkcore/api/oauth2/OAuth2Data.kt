/*
 * Holds OAuth2 tokens and an optional user, returns new copies on update instead of changing
 * itself, and gives a token and customer ID pair only when a customer ID is known.
 */
package com.seldavan.enecoapp.shared.networkcore.api.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class OAuth2Data(
    val user: OAuth2User? = null,
    val tokens: OAuth2Tokens
) {
    /**
     * Returns null when either the user or its customer ID is missing.
     */
    fun createAccessTokenAndCustomerId(): AccessTokenAndCustomerId? =
        user?.customerId?.let { customerId ->
            AccessTokenAndCustomerId(tokens.accessToken, customerId)
        }

    /** Creates a new instance of [OAuth2Data] with [newTokens] */
    fun update(newTokens: OAuth2Tokens): OAuth2Data =
        if (newTokens.refreshToken == null) {
            // Keeps the old refresh token when the new tokens carry none.
            OAuth2Data(
                user = user,
                tokens = newTokens.copy(refreshToken = tokens.refreshToken)
            )
        } else {
            OAuth2Data(
                user = user,
                tokens = newTokens
            )
        }

    /** Creates a new instance of [OAuth2Data] with [newUser] */
    fun update(newUser: OAuth2User): OAuth2Data = OAuth2Data(
        user = newUser,
        tokens = tokens
    )
}
