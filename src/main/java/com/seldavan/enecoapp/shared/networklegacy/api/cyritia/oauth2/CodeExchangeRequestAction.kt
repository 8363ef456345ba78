/*
 * Exchanges an authorization code and its PKCE verifier for tokens by posting a form to the token
 * endpoint and decoding the JSON body into OAuth2Tokens. It is the step after
 * requestAuthorizationCode, whose returned PKCE supplies the verifier. Under OAuth2, the
 * redirect_uri must match the one sent with the authorize request.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import java.nio.charset.Charset

internal suspend fun OAuth2ClientAPI.exchangeCode(
    code: String,
    codeVerifier: String
): ApiResponse<OAuth2Tokens> {
    val url = Url("${configuration.baseURL}/oauth2/${configuration.issuer}/v1/token")
    val response = client.post(url) {
        setBody(
            FormDataContent(
                Parameters.build {
                    append("grant_type", "authorization_code")
                    append("client_id", configuration.clientId)
                    append("redirect_uri", configuration.redirectURI)
                    append("code", code)
                    // code_verifier is the raw secret whose S256 hash was sent as code_challenge;
                    // the server rejects the exchange if the two do not correspond.
                    append("code_verifier", codeVerifier)
                }
            )
        )
        header("Cookie", "troute=t1")
    }

    // Only a 2xx body is decoded; a body that does not fit OAuth2Tokens makes decodeFromString
    // throw rather than return a Failure.
    return if (response.status.isSuccess()) {
        Success(
            jsonParser.decodeFromString<OAuth2Tokens>(
                response.bodyAsText(Charset.forName("UTF-8"))
            )
        )
    } else {
        Failure.create(
            status = response.status.value,
            message = "Error while requesting code exchange from OAuth2-server"
        )
    }
}
