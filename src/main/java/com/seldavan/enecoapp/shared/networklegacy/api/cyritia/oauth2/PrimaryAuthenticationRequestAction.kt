/*
 * Posts the username and password as a JSON body to the authn path under the configured base URL,
 * then turns the reply into a session token or a Failure. A non-success HTTP status fails with
 * that status code before the body is read.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import java.nio.charset.Charset
import kotlinx.serialization.json.Json

suspend fun PrimaryAuthenticationRequestAction(
    api: OAuth2ClientAPI,
    username: String,
    password: String,
): ApiResponse<String> {
    val url = api.configuration.baseURL + "/api/v1/authn"

    val primaryAuthenticationRequestModel = PrimaryAuthenticationRequest(username, password)
    val response = api.client.post(url) {
        setBody(
            TextContent(
                Json.encodeToString(PrimaryAuthenticationRequest.serializer(), primaryAuthenticationRequestModel),
                ContentType.Application.Json
            )
        )
    }

    if (!response.status.isSuccess()) {
        val error = "Error while logging in and requesting sessionToken from OAuth2-server"
        return Failure.create(response.status.value, message = error)
    }

    val responseBody = response.bodyAsText(Charset.forName("UTF-8"))
    val primaryAuthenticationResponseModel =
        jsonParser.decodeFromString(PrimaryAuthenticationResponse.serializer(), responseBody)
    if (primaryAuthenticationResponseModel.status == "SUCCESS") {
        // A SUCCESS reply is expected to carry sessionToken; if it is null, the !! throws instead
        // of returning a Failure.
        return Success(primaryAuthenticationResponseModel.sessionToken!!)
    }
    // Any other status value in a 2xx reply, whatever it is, becomes code 1001 with this fixed
    // message.
    return Failure.create(1001, message = "account is locked")
}
