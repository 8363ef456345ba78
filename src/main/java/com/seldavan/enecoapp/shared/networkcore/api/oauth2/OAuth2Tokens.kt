package com.seldavan.enecoapp.shared.networkcore.api.oauth2

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tokens of the OAuth2 server. expiresIn counts seconds from issuedAt, which is taken when the
 * tokens are made or decoded.
 */
@Serializable
data class OAuth2Tokens(
    val scope: String? = null,
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("id_token") val idToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long = 0L,
    val issuedAt: Long = Clock.System.now().epochSeconds,
) {
    fun isAccessTokenExpired(now: Instant): Boolean = now.epochSeconds >= issuedAt + expiresIn
}
