/*
 * Posts a password-reset request for an email address to a URL the caller supplies. The email is
 * wrapped in ResetPassword inside DataHolder and encoded to JSON text.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.useraccount.ResetPassword
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

class ResetPasswordContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val email: String
) {

    /**
     * Returns the raw HttpResponse and leaves status handling to the caller.
     */
    suspend operator fun invoke(): HttpResponse = api.client.post {
        url(this@ResetPasswordContinuation.url)
        // Only the public API key is passed to createHeaders, with no scope, as in the
        // energy-radar forecast call.
        api.createHeaders(this, apiKey = api.apiConfiguration.apiKeyPublic)
        // The body is serialized up front and sent as ready-made JSON text.
        setBody(
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(ResetPassword.serializer()),
                    DataHolder(ResetPassword(email))
                ),
                ContentType.Application.Json
            )
        )
    }
}
