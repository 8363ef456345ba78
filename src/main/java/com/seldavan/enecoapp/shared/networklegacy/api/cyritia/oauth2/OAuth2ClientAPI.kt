package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.KoinComponent

/**
 * Client for the OAuth2 API.
 */
class OAuth2ClientAPI(val configuration: OAuth2Configuration) : KoinComponent {

    /**
     * The http client that the api uses to make the http requests.
     * Non-success responses are returned instead of thrown.
     */
    private val client: HttpClient = HttpClient {
        // Error statuses such as 401 or 400 come back as ordinary responses, so callers must check
        // the status themselves rather than rely on an exception.
        expectSuccess = false
    }

    /**
     * Fetches the profile information of a user.
     */
    suspend fun fetchProfileInfo(accessToken: String) = withinTryCatch {
        client.get("${configuration.issuer}/v1/userinfo") {
            // The user info endpoint identifies the user only through this bearer token.
            header(HttpHeaders.Authorization, "Bearer $accessToken")
        }
    }

    /**
     * Causes the user to logout of the OAuth2 service.
     */
    suspend fun logout(accessToken: String) = withinTryCatch {
        client.post("${configuration.issuer}/v1/revoke") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("client_id", configuration.clientId)
                        append("token", accessToken)
                        // The hint tells the revoke endpoint that an access token is sent; the
                        // refresh token is not revoked by this call.
                        append("token_type_hint", "access_token")
                    }
                )
            )
        }
    }

    /**
     * Requests an authorization code for the session token, using the PKCE challenge.
     */
    suspend fun makeAuthorizationCodeRequest(sessionToken: String, pkce: PKCE) = withinTryCatch {
        client.get("${configuration.issuer}/v1/authorize") {
            parameter("client_id", configuration.clientId)
            parameter("response_type", "code")
            parameter("scope", configuration.scopes)
            parameter("redirect_uri", configuration.redirectURI)
            parameter("code_challenge", pkce.codeChallenge)
            parameter("code_challenge_method", pkce.codeChallengeMethod)
            // The session token from primary authentication stands in for an interactive login,
            // letting the authorize call return a code without a browser step.
            parameter("sessionToken", sessionToken)
        }
    }

    /**
     * Exchanges the authorization code for an access and refresh token.
     */
    suspend fun makeCodeExchangeRequest(authorizationCode: String, codeVerifier: String) = withinTryCatch {
        client.post("${configuration.issuer}/v1/token") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("grant_type", "authorization_code")
                        append("client_id", configuration.clientId)
                        // The redirect URI has to match the value sent in the authorization
                        // request exactly.
                        append("redirect_uri", configuration.redirectURI)
                        append("code", authorizationCode)
                        // The verifier must be the one whose derived challenge was sent to the
                        // authorize endpoint, or the token endpoint rejects the exchange.
                        append("code_verifier", codeVerifier)
                    }
                )
            )
        }
    }

    /**
     * Sends a request to the primary authentication endpoint with the user name and password.
     */
    suspend fun makePrimaryAuthenticationRequest(username: String, password: String) = withinTryCatch {
        // Primary authentication goes to the base URL, not the issuer, and takes a JSON body
        // rather than a form.
        client.post("${configuration.baseURL}/api/v1/authn") {
            contentType(ContentType.Application.Json)
            setBody(
                JsonObject(
                    mapOf(
                        "username" to JsonPrimitive(username),
                        "password" to JsonPrimitive(password),
                    )
                ).toString()
            )
        }
    }

    /**
     * Refreshes the access token and id token using the refresh token on the oauth service.
     */
    suspend fun refreshTokens(refreshToken: String) = withinTryCatch {
        client.post("${configuration.issuer}/v1/token") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("grant_type", "refresh_token")
                        append("client_id", configuration.clientId)
                        // Sending the scopes again asks for a token with the same scopes as the
                        // original grant.
                        append("scope", configuration.scopes)
                        append("refresh_token", refreshToken)
                    }
                )
            )
        }
    }

}
