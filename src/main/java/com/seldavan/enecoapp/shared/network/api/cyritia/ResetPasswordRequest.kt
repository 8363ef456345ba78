/*
 * Sets a new password by sending a PUT with a JSON body to a reset URL the caller provides. Unlike
 * the account fetches, it sends only the public subscription key, with no access token and no
 * trace wrapper.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.useraccount.ResetPassword
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.ResetPasswordRequest(password: String, resetUrl: String): HttpResponse {
    // resetUrl is used as the whole target and is not joined to apiConfiguration.baseUrl.
    val response = client.put(Url(resetUrl)) {
        createHeaders(
            subscriptionKey = apiConfiguration.apiKeyPublic,
        )
        setBody(
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(ResetPassword.serializer()),
                    DataHolder(ResetPassword(password)),
                ),
                ContentType.Application.Json,
            ),
        )
    }
    // The response is returned without a status check, so the caller decides what counts as
    // success.
    return response
}
