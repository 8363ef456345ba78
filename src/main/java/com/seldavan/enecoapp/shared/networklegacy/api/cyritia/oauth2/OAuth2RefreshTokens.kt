/*
 * Refreshes tokens by sending the stored refresh token to the OAuth2 API. On success it invokes
 * onTokenRefresh and stores authData updated with the new tokens. On failure it only logs, and the
 * stored data is left as it was.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens

internal suspend fun OAuth2.refreshTokens(): ApiResponse<OAuth2Tokens> {
    val authData = getAuthData()
    val refreshToken = authData?.tokens?.refreshToken
    // authData is checked on its own so it can be smart-cast for the update below. If either it or
    // the refresh token is missing, a 404 Failure is returned.
    if (authData == null || refreshToken == null) {
        return Failure.create(404, message = "No token present")
    }

    val response = oauth2API.refreshTokens(
        refreshToken = refreshToken
    ).also { refreshTokenResponse ->
        when (refreshTokenResponse) {
            is Success -> {
                debug("Got new access token!")
                onTokenRefresh.invoke()
                setAuthData(authData.update(refreshTokenResponse.data))
            }

            is Failure -> {
                error("Unable to get new tokens from Okta, error ${refreshTokenResponse.status}, message ${refreshTokenResponse.message}")
            }
        }
    }

    return response
}
