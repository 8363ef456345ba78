/*
 * Revokes an access token by posting the client id and token as a form to the revoke endpoint. Any
 * 2xx maps to Success(NoData) and anything else to a Failure with that status. The response body
 * is never read.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun OAuth2ClientAPI.revokeToken(
    accessToken: String
): ApiResponse<NoData> {
    val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/revoke"
    val response =
        client.post(Url(url)) {
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("client_id", configuration.clientId)
                        append("token", accessToken)
                    }
                )
            )
        }

    // Success carries no data, so the caller learns only whether the revocation was accepted.
    return if (response.status.isSuccess()) {
        Success(NoData())
    } else {
        Failure.create(
            status = response.status.value,
            message = "Error while revoking access token from OAuth2-server"
        )
    }
}
