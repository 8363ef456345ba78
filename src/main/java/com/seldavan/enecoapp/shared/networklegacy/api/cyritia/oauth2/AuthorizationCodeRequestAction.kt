/*
 * Builds an OAuth2 authorize request carrying a PKCE S256 challenge and a session token, sends it
 * as a GET, and reads the authorization code from the redirect rather than following it. The
 * returned pair hands the same PKCE back, so the caller can pass its verifier to exchangeCode.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import io.ktor.client.request.get
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter

internal suspend fun OAuth2ClientAPI.requestAuthorizationCode(
    pkce: PKCE,
    sessionToken: String
): ApiResponse<Pair<String, PKCE>> {
    // Each value is URL-encoded and joined as key=value with &, so a value containing spaces or &
    // cannot break the query string.
    val parameters = mapOf(
        "client_id" to configuration.clientId,
        "response_type" to "code",
        "scope" to configuration.scopes,
        "redirect_uri" to configuration.redirectURI,
        "state" to "state-8600b31f-52d1-4dca-987c-386e3d8967e9",
        "code_challenge_method" to "S256",
        "code_challenge" to pkce.codeChallenge,
        "sessionToken" to sessionToken
    ).map { (key, value) ->
        "$key=${value.encodeURLParameter()}"
    }.joinToString(separator = "&")

    val url = Url("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/authorize?$parameters")
    val response = client.get(url)

    // The authorization code is delivered as a query parameter of the redirect location
    return if (response.status.value == 302) {
        val redirect = response.headers["Location"]
        @Suppress("WhenWithOnlyElse")
        when (val redirectURL = redirect?.let { Url(it) }) {
            // A 302 without a Location header is reported as 404, the same status used when the
            // location has no code parameter.
            null -> Failure.create(404, message = "No code found in redirect HTTP Header")

            else -> when (val code = redirectURL.parameters["code"]) {
                null -> Failure.create(404, message = "No code found in redirect HTTP Header")
                else -> Success(code to pkce)
            }
        }
    } else {
        // Any status other than exactly 302, including 200 or another redirect code, becomes a
        // Failure that carries that status.
        Failure.create(
            status = response.status.value,
            message = "Error while logging in and requesting sessionToken from OAuth2-server"
        )
    }
}
