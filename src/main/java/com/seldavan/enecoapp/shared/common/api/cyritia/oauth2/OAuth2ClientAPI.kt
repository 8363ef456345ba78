/*
 * Wraps the HTTP calls of an OAuth2 login with PKCE and the token lifecycle that follows it,
 * turning each response into an ApiResponse Success or Failure. A caller normally runs the steps
 * in order. makePrimaryAuthenticationRequest trades username and password for a session token.
 * makeAuthorizationCodeRequest trades that token and a PKCE challenge for an authorization code.
 * makeCodeExchangeRequest trades the code and its verifier for OAuth2Tokens. Later calls refresh
 * those tokens, fetch the user profile with the access token, or revoke a token. Every call shares
 * one HttpClient and the injected configuration for base URL, issuer, client id, scopes and
 * redirect URI.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.withinTryCatch
import com.seldavan.enecoapp.shared.common.di.KoinQualifiers
import com.seldavan.enecoapp.shared.common.logging.debug
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiError
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.queue.QueueStatus
import com.seldavan.enecoapp.shared.common.queue.queueHeader
import com.seldavan.enecoapp.shared.common.queue.wait
import com.seldavan.enecoapp.shared.common.util.flow.FlowAdapter
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal class OAuth2ClientAPI(val configuration: OAuth2Configuration) : KoinComponent {

    /**
     * With expectSuccess false, non-2xx responses do not throw, so each method reads the status
     * itself. With followRedirects false, the 302 from the authorize endpoint comes back as is, so
     * its Location header can be read.
     */
    private val client: HttpClient = HttpClient {
        expectSuccess = false
        followRedirects = false
    }
    /**
     * Resolved lazily through Koin under the QUEUE_STATUS qualifier, and read only by
     * fetchProfileInfo.
     */
    private val queueStatusFlow: FlowAdapter<QueueStatus> by inject(named(KoinQualifiers.QUEUE_STATUS))

    suspend fun makePrimaryAuthenticationRequest(username: String, password: String): ApiResponse<String> = withinTryCatch {
        val url = "${configuration.baseURL}/api/v1/authn"
        val requestBody = PrimaryAuthenticationRequest(username, password)

        val httpResponse = client.post {
            url(Url(url))
            val body = Json.encodeToString(PrimaryAuthenticationRequest.serializer(), requestBody)
            setBody(TextContent(body, ContentType.Application.Json))
        }

        // A 2xx response can still mean a refused login, so the JSON status field decides the
        // result in the next step.
        if (httpResponse.status.isSuccess()) {
            val responseBody = httpResponse.bodyAsText(charset = Charsets.UTF_8)
            val primaryAuthResponse = jsonParser.decodeFromString(PrimaryAuthenticationResponse.serializer(), responseBody)

            // Only the exact status "SUCCESS" yields the session token. Any other status,
            // including other successful-looking ones, is reported as code 1001 with the
            // locked-account message.
            if (primaryAuthResponse.status == "SUCCESS") {
                Success(primaryAuthResponse.sessionToken!!)
            } else {
                Failure.create(statusCode = 1001, message = "account is locked")
            }
        } else {
            // Non-2xx responses keep the server's HTTP status as the failure code.
            Failure.create(statusCode = httpResponse.status.value, message = "Error while logging in and requesting sessionToken from OAuth2-server")
        }
    }

    suspend fun makeAuthorizationCodeRequest(sessionToken: String, pkce: PKCE): ApiResponse<Pair<String, PKCE>> = withinTryCatch {
        // Query values are URL-encoded before being joined, so scopes, redirect URI or session
        // token containing reserved characters reach the server escaped.
        val params = mapOf(
            "client_id" to configuration.clientId,
            "response_type" to "code",
            "scope" to configuration.scopes,
            "redirect_uri" to configuration.redirectURI,
            "state" to "state-8600b31f-52d1-4dca-987c-386e3d8967e9",
            "code_challenge_method" to "S256",
            "code_challenge" to pkce.codeChallenge,
            "sessionToken" to sessionToken
        ).map { "${it.key}=${it.value.encodeURLParameter()}" }.joinToString("&")

        // The encoded query string is appended to the issuer-specific authorize endpoint.
        val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/authorize?${params}"

        val redirectResponse = client.get {
            url(Url(url))
        }

        // Only exactly 302 counts as success here. Another redirect such as 303, or a 200, falls
        // to the else branch with its own status code.
        if (redirectResponse.status.value == 302) {
            val redirectUrl = redirectResponse.headers["Location"]
            // The Location value is parsed as a URL and its code query parameter is taken. For
            // example, a Location ending in ?code=abc&state=s yields abc. A missing header or a
            // missing parameter leaves code null.
            val code = redirectUrl?.let { Url(it).parameters["code"] }
            if (code != null) {
                // The same PKCE is returned with the code so the caller can pass its verifier to
                // makeCodeExchangeRequest.
                Success(value = Pair(code, pkce))
            } else {
                // 404 is set by the client here, not taken from the server's response.
                Failure.create(statusCode = 404, message = "No code found in redirect HTTP Header")
            }
        } else {
            Failure.create(statusCode = redirectResponse.status.value, message = "Error while logging in and requesting sessionToken from OAuth2-server")
        }
    }

    /**
     * Sends the code as form-encoded data to the token endpoint. The code_verifier must match the
     * challenge sent in makeAuthorizationCodeRequest, and redirect_uri repeats the value used
     * there.
     */
    suspend fun makeCodeExchangeRequest(code: String, codeVerifier: String): ApiResponse<OAuth2Tokens> = withinTryCatch {
        val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/token"

        val httpResponse = client.post {
            url(Url(url))
            setBody (
                body = FormDataContent(
                    Parameters.build {
                        append("grant_type", "authorization_code")
                        append("client_id", value = configuration.clientId)
                        append("redirect_uri", value = configuration.redirectURI)
                        append("code", value = code)
                        append("code_verifier", value = codeVerifier)
                    }
                )
            )

            // A fixed Cookie header is sent only with this request, not with refresh or revoke.
            header(
                key = HttpHeaders.Cookie,
                value = "troute=t1"
            )
        }

        if (httpResponse.status.isSuccess()) {
            val string = httpResponse.bodyAsText(charset = Charsets.UTF_8)
            // On 2xx the body is decoded as OAuth2Tokens. A body that does not match that shape
            // makes decodeFromString throw inside the withinTryCatch block.
            Success(value = jsonParser.decodeFromString(OAuth2Tokens.serializer(), string))
        } else {
            Failure.create(statusCode = httpResponse.status.value, message = "Error while requesting code exchange from OAuth2-server")
        }
    }

    /**
     * Uses the refresh_token grant on the same token endpoint as the code exchange, sending only
     * the client id and no secret.
     */
    suspend fun refreshTokens(refreshToken: String): ApiResponse<OAuth2Tokens> = withinTryCatch {
        val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/token"

        val httpResponse = client.post {
            url(Url(url))
            setBody (
                body = FormDataContent(
                    Parameters.build {
                        append("grant_type", "refresh_token")
                        append("client_id", value = configuration.clientId)
                        append("refresh_token", value = refreshToken)
                    }
                )
            )
        }

        if (httpResponse.status.isSuccess()) {
            val body = httpResponse.bodyAsText(charset = Charsets.UTF_8)

            Success(value = jsonParser.decodeFromString(OAuth2Tokens.serializer(), body))
        } else {
            // On failure the body is expected to be an OAuth2 error JSON, and it is decoded before
            // the error code is checked.
            val body = httpResponse.bodyAsText(charset = Charsets.UTF_8)
            val oauthError = jsonParser.decodeFromString(OAuth2Error.serializer(), body)

            // Only the InvalidGrant error carries an ApiError with that code, so callers can tell
            // it apart from other failures. The server's error description becomes the message,
            // with a fixed text when it is null.
            if (oauthError.error == OAuth2ErrorCode.InvalidGrant.value) {

                val apiError = ApiError(
                    errorCode = OAuth2ErrorCode.InvalidGrant.value
                )

                val errorDescription = oauthError.errorDescription ?: "Unknown error occured while fetching OAuth2Tokens"
                val failure = Failure.create(statusCode = httpResponse.status.value, errors = listOf(apiError), message = errorDescription)
                failure
            } else {
                // Any other OAuth2 error keeps only the HTTP status and a generic message. The
                // server's error code and description are dropped.
                Failure.create(statusCode = httpResponse.status.value, message = "Error while fetching OAuth2Tokens from OAuth2-server")
            }
        }
    }

    suspend fun fetchProfileInfo(accessToken: String): ApiResponse<OAuth2User> = withinTryCatch {

        debug("fetch customer info")

        // Gets the current QueueStatus before the request is built, so the queue header reflects
        // it.
        val queueStatus: QueueStatus = queueStatusFlow.wait()
        val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/userinfo"
        // The userinfo endpoint is called with POST, and the access token is sent only as a Bearer
        // Authorization header.
        val httpResponse: HttpResponse = client.post {
            url(Url(url))
            headers {
                header("Authorization", "Bearer $accessToken")
                queueHeader(queueStatus)
            }
        }

        if (httpResponse.status.isSuccess()) {

            debug("fetch customer info succes")
            val body = httpResponse.bodyAsText(charset = Charsets.UTF_8)
            Success(value = jsonParser.decodeFromString(OAuth2User.serializer(), body))
        } else {

            val body = httpResponse.bodyAsText(charset = Charsets.UTF_8)
            // The raw error body is logged before a generic Failure is returned. Its content is
            // not parsed.
            debug("fetch customer info error: $body")
            Failure.create(statusCode = httpResponse.status.value, message = "Error while fetching customerInfo from OAuth2-server")
        }
    }

    /**
     * Revokes the given token at the issuer's revoke endpoint. Only the client id and token are
     * sent, with no token type hint.
     */
    suspend fun logout(token: String): ApiResponse<NoData> = withinTryCatch {

        val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/revoke"

        val httpResponse = client.post {
            url(Url(url))
            setBody (
                body = FormDataContent(
                    Parameters.build {
                        append("client_id", value = configuration.clientId)
                        append("token", value = token)
                    }
                )
            )
        }

        // Any 2xx counts as revoked. The response body is not read, and NoData is returned.
        if (httpResponse.status.isSuccess()) {
            Success(value = NoData())
        } else {
            Failure.create(statusCode = httpResponse.status.value, message = "Error while revoking access token from OAuth2-server")
        }
    }
}
