package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import io.ktor.client.HttpClient
import org.koin.core.component.KoinComponent

/**
 * Client for the OAuth2 API.
 */
class OAuth2ClientAPI(val configuration: OAuth2Configuration) : KoinComponent {

    /**
     * The http client that the api uses to make the http requests.
     * Non-success responses are returned instead of thrown.
     */
    internal val client: HttpClient = HttpClient {
        // Error statuses such as 401 or 400 come back as ordinary responses, so callers must check
        // the status themselves rather than rely on an exception.
        expectSuccess = false
    }

    /**
     * Fetches the profile information of a user.
     */
    suspend fun fetchProfileInfo(accessToken: String): ApiResponse<OAuth2User> =
        withinTryCatch { requestProfileInfo(accessToken) }

    /**
     * Causes the user to logout of the OAuth2 service by revoking the given token.
     */
    suspend fun logout(refreshToken: String): ApiResponse<NoData> =
        withinTryCatch { revokeToken(refreshToken) }

    /**
     * Requests an authorization code for the session token, using the PKCE challenge.
     */
    suspend fun makeAuthorizationCodeRequest(sessionToken: String, pkce: PKCE): ApiResponse<Pair<String, PKCE>> =
        withinTryCatch { requestAuthorizationCode(pkce, sessionToken) }

    /**
     * Exchanges the authorization code for an access and refresh token.
     */
    suspend fun makeCodeExchangeRequest(authorizationCode: String, codeVerifier: String): ApiResponse<OAuth2Tokens> =
        withinTryCatch { exchangeCode(authorizationCode, codeVerifier) }

    /**
     * Sends a request to the primary authentication endpoint with the user name and password.
     */
    suspend fun makePrimaryAuthenticationRequest(username: String, password: String): ApiResponse<String> =
        withinTryCatch { PrimaryAuthenticationRequestAction(this, username, password) }

    /**
     * Refreshes the access token and id token using the refresh token on the oauth service.
     */
    suspend fun refreshTokens(refreshToken: String): ApiResponse<OAuth2Tokens> =
        withinTryCatch { RefreshTokensAction(this, refreshToken) }

}
