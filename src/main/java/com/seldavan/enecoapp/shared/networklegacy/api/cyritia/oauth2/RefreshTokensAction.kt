/*
 * Exchanges a refresh token for new OAuth2Tokens by posting a form with grant type, client id and
 * token to the issuer's token path under the base URL. The body is read as UTF-8 before the status
 * check, because both the success tokens and the error object are decoded from it.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import java.nio.charset.Charset

suspend fun RefreshTokensAction(api: OAuth2ClientAPI, refreshToken: String): ApiResponse<OAuth2Tokens> {
    val url = "${api.configuration.baseURL}/oauth2/${api.configuration.issuer}/v1/token"

    val response = api.client.post(url) {
        setBody(FormDataContent(Parameters.build {
            append("grant_type", "refresh_token")
            append("client_id", api.configuration.clientId)
            append("refresh_token", refreshToken)
        }))
    }

    val responseBody = response.bodyAsText(Charset.forName("UTF-8"))
    if (response.status.isSuccess()) {
        return Success(jsonParser.decodeFromString(OAuth2Tokens.serializer(), responseBody))
    }

    // A non-success reply is decoded as an OAuth2Error; a body that is not JSON makes this throw
    // instead of returning a Failure.
    val oauth2Error = jsonParser.decodeFromString(OAuth2Error.serializer(), responseBody)
    if (oauth2Error.error == OAuth2ErrorCode.InvalidGrant.value) {
        val message = oauth2Error.errorDescription
            ?: "Unknown error occured while fetching OAuth2Tokens"
        // Only the InvalidGrant case puts that code in its ApiError list, so it can be told apart
        // from other failures.
        return Failure.create(
            response.status.value,
            listOf(ApiError(code = OAuth2ErrorCode.InvalidGrant.value)),
            message = message
        )
    }
    // Every other error gets only the status code and this generic message.
    return Failure.create(response.status.value, message = "Error while fetching OAuth2Tokens from OAuth2-server")
}
