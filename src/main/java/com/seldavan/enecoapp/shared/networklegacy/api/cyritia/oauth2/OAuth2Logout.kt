/*
 * Logs out by capturing the stored refresh token, clearing the stored auth data, and then calling
 * the OAuth2 API's logout with that token. Local data ends up null whether the server call
 * succeeds or fails, and the server's response is returned unchanged.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

internal suspend fun OAuth2.revokeAndClear(): ApiResponse<NoData> {
    val authData = getAuthData()
    val refreshToken = authData?.tokens?.refreshToken
    // Without a refresh token, nothing is cleared or sent and a 404 Failure is returned.
    if (refreshToken == null) {
        return Failure.create(404, message = "No token present")
    }

    // The token is already held in refreshToken, so clearing the stored data here does not affect
    // the logout call.
    setAuthData(null)
    val response = oauth2API.logout(
        refreshToken = refreshToken
    ).also { logoutResponse ->
        when (logoutResponse) {
            is Success -> {
                // response is Success in which case the OAuth2Data has null already
                setAuthData(null)
            }

            is Failure -> {
                // response is not success, but we force it to null anyways
                warn("Unable to logout successfully, reason; ${logoutResponse.message}, but setting AuthData to null anyway...")
                setAuthData(null)
            }
        }
    }

    return response
}
