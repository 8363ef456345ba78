/*
 * Runs a login and token lifecycle against an OAuth2 server over one shared Ktor client, using the
 * endpoints built from configuration.baseURL and configuration.issuer. The expected order is
 * makePrimaryAuthenticationRequest for a session token, then makeAuthorizationCodeRequest to trade
 * it plus a PKCE code challenge for an authorization code, then makeCodeExchangeRequest with that
 * code and a code verifier to get OAuth2Tokens. refreshTokens, fetchProfileInfo and logout then
 * work with the tokens obtained. Every method maps the HTTP outcome to Success or Failure inside
 * withinTryCatch instead of relying on client exceptions for bad status codes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.withinTryCatch
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiError
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.network.queue.QueueStatus
import com.seldavan.enecoapp.shared.network.queue.queueHeader
import com.seldavan.enecoapp.shared.network.queue.wait
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess

import kotlinx.serialization.json.Json

import org.koin.core.component.KoinComponent

/**
 * Holds the endpoint configuration and the queue status flow; only fetchProfileInfo reads
 * queueStatusFlow, while every method shares the client below.
 */
class OAuth2ClientAPI(
    val configuration: OAuth2Configuration,
    internal val queueStatusFlow: FlowAdapter<QueueStatus>
) : KoinComponent {

    // Redirects are not followed so the authorization code can be read from the Location header
    internal val client = HttpClient {
        followRedirects = false
        // With expectSuccess off, non-2xx responses come back as normal responses, so each
        // method's own status check decides between Success and Failure.
        expectSuccess = false
    }

    suspend fun fetchProfileInfo(accessToken: String): ApiResponse<OAuth2User> = withinTryCatch {
        val requestEvent = "fetch customer info"
        debug(requestEvent)

        // The queue status read from queueStatusFlow.wait() is attached via queueHeader below, so
        // this request goes out only after wait returns.
        val queueStatus = queueStatusFlow.wait()

        val httpResponse =
            client.post("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/userinfo") {
                headers {
                    header("Authorization", "Bearer $accessToken")
                    queueHeader(queueStatus)
                }
            }

        if (httpResponse.status.isSuccess()) {
            debug("fetch customer info succes")
            // The userinfo body is decoded straight into OAuth2User; a body that does not match
            // makes decodeFromString throw inside withinTryCatch.
            Success(getJsonParser().decodeFromString<OAuth2User>(httpResponse.bodyAsText()))
        } else {
            // The error body is read here only for the debug log; the Failure carries just the
            // status code and a fixed message.
            debug("fetch customer info error: ${httpResponse.bodyAsText()}")
            Failure.create<OAuth2User>(
                httpCode = httpResponse.status.value,
                errorMessage = "Error while fetching customerInfo from OAuth2-server",
            )
        }
    }

    /**
     * Revokes the given token by posting it as form data with the client id; any 2xx status counts
     * as success and the response body is never read.
     */
    suspend fun logout(token: String): ApiResponse<NoData> = withinTryCatch {
        val httpResponse = client.post("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/revoke") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("client_id", configuration.clientId)
                        append("token", token)
                    },
                )
            )
        }

        if (httpResponse.status.isSuccess()) {
            Success(NoData())
        }
        else {
            Failure.create<NoData>(
                httpCode = httpResponse.status.value,
                errorMessage = "Error while revoking access token from OAuth2-server",
            )
        }
    }

    /**
     * The PKCE object is passed in only for its codeChallenge and is returned unchanged with the
     * code, so the caller can reuse the matching verifier in makeCodeExchangeRequest.
     */
    suspend fun makeAuthorizationCodeRequest(sessionToken: String, pkce: PKCE): ApiResponse<Pair<String, PKCE>> = withinTryCatch {
        // A fixed state string is sent with every authorization request.
        val state = "state-8600b31f-52d1-4dca-987c-386e3d8967e9"
        val queryParameters = mapOf(
            "client_id" to configuration.clientId,
            "response_type" to "code",
            "scope" to configuration.scopes,
            "redirect_uri" to configuration.redirectURI,
            "state" to state,
            "code_challenge_method" to "S256",
            "code_challenge" to pkce.codeChallenge,
            "sessionToken" to sessionToken,
        ).map { (key, value) ->
            "$key=${value.toString().encodeURLParameter()}"
        }.joinToString("&")

        val httpResponse = client.get {
            url("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/authorize?$queryParameters")
        }

        // Only an exact 302 is treated as the redirect carrying the code; a 200, 301 or 303 falls
        // through to the generic failure with the server's status.
        if (httpResponse.status.value == 302) {
            val redirectedUrlString = httpResponse.headers["Location"]
            val parsedUrl = redirectedUrlString?.let { Url(it) }
            // Missing Location header, an unparsable address that still yields no parameters, or a
            // redirect without a code query parameter all end as null here.
            val parsedCode = parsedUrl?.parameters?.get("code")

            if (parsedCode != null) {
                Success(data = Pair(parsedCode, pkce))
            } else {
                // The 404 is set locally, not taken from the response, to mark a redirect that
                // arrived without a code.
                Failure.create<Pair<String, PKCE>>(
                    httpCode = 404,
                    errorMessage = "No code found in redirect HTTP Header",
                )
            }
        } else {
            Failure.create<Pair<String, PKCE>>(
                httpCode = httpResponse.status.value,
                errorMessage = "Error while logging in and requesting sessionToken from OAuth2-server",
            )
        }
    }

    /**
     * Posts the authorization code and code verifier as a form to the token endpoint; the
     * redirect_uri and client_id must match those sent with the authorize request.
     */
    suspend fun makeCodeExchangeRequest(authorizationCode: String, codeVerifier: String): ApiResponse<OAuth2Tokens> = withinTryCatch {
        val httpResponse = client.post("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/token") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("grant_type", "authorization_code")
                        append("client_id", configuration.clientId)
                        append("redirect_uri", configuration.redirectURI)
                        append("code", authorizationCode)
                        append("code_verifier", codeVerifier)
                    },
                )
            )
            // This cookie is added only on the code exchange request; no other method sends it.
            header("Cookie", "troute=t1")
        }

        if (httpResponse.status.isSuccess()) {
            val responseText = httpResponse.bodyAsText()

            Success(getJsonParser().decodeFromString<OAuth2Tokens>(responseText))
        } else {
            Failure.create<OAuth2Tokens>(
                httpCode = httpResponse.status.value,
                errorMessage = "Error while requesting code exchange from OAuth2-server",
            )
        }
    }

    /**
     * The credentials are serialized with the default Json instance into a JSON body, while the
     * response is parsed with getJsonParser().
     */
    suspend fun makePrimaryAuthenticationRequest(username: String, password: String): ApiResponse<String> = withinTryCatch {
        val httpResponse = client.post("${configuration.baseURL}/api/v1/authn") {
            setBody(
                TextContent(
                    Json.encodeToString(
                        PrimaryAuthenticationRequest.serializer(),
                        PrimaryAuthenticationRequest(
                            username = username,
                            password = password
                        )
                    ),
                    ContentType.Application.Json
                )
            )
        }

        if (httpResponse.status.isSuccess()) {
            val responseText = httpResponse.bodyAsText()
            val primaryAuthenticationResponse = getJsonParser().decodeFromString<PrimaryAuthenticationResponse>(responseText)

            // Any status other than the exact string SUCCESS, whatever the server sent, ends in
            // the 1001 failure below.
            if (primaryAuthenticationResponse.status == "SUCCESS") {
                // A SUCCESS response is taken to carry a session token; if it is null, the
                // assertion throws and withinTryCatch handles it.
                val sessionToken = primaryAuthenticationResponse.sessionToken!!
                Success(data = sessionToken)
            }
            else {
                // The code 1001 is set locally rather than taken from HTTP, so callers can tell
                // this case apart from real HTTP status codes.
                Failure.create<String>(
                    httpCode = 1001,
                    errorMessage = "account is locked",
                )
            }
        } else {
            Failure.create<String>(
                httpCode = httpResponse.status.value,
                errorMessage = "Error while logging in and requesting sessionToken from OAuth2-server",
            )
        }
    }

    suspend fun refreshTokens(refreshToken: String): ApiResponse<OAuth2Tokens> = withinTryCatch {
        val httpResponse = client.post("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/token") {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("grant_type", "refresh_token")
                        append("client_id", configuration.clientId)
                        append("refresh_token", refreshToken)
                    },
                )
            )
        }

        // The body is read before the status check because both branches decode it, as
        // OAuth2Tokens on success and as OAuth2Error otherwise.
        val responseText = httpResponse.bodyAsText()
        if (httpResponse.status.isSuccess()) {
            Success(getJsonParser().decodeFromString<OAuth2Tokens>(responseText))
        } else {
            val oAuth2Error = getJsonParser().decodeFromString<OAuth2Error>(responseText)
            // Only the InvalidGrant code gets an ApiError in errors and the server's description
            // as message, which lets callers detect an unusable refresh token; other error codes
            // get a generic message.
            if (oAuth2Error.error == OAuth2ErrorCode.InvalidGrant.value) {
                Failure.create<OAuth2Tokens>(
                    httpCode = httpResponse.status.value,
                    errors = listOf(ApiError(errorCode = OAuth2ErrorCode.InvalidGrant.value)),
                    errorMessage = oAuth2Error.errorDescription ?: "Unknown error occured while fetching OAuth2Tokens",
                )
            } else {
                Failure.create<OAuth2Tokens>(
                    httpCode = httpResponse.status.value,
                    errorMessage = "Error while fetching OAuth2Tokens from OAuth2-server",
                )
            }
        }
    }
}
