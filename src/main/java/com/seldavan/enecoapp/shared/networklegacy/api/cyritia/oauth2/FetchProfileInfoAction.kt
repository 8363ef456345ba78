/*
 * Fetches the signed-in user's profile by posting to the userinfo endpoint with the access token
 * as a Bearer header, then decodes a 2xx JSON body into OAuth2User.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.serialization.decodeFromString
import java.nio.charset.Charset

internal suspend fun OAuth2ClientAPI.requestProfileInfo(
    accessToken: String
): ApiResponse<OAuth2User> {
    debug("fetch customer info")

    val url = "${configuration.baseURL}/oauth2/${configuration.issuer}/v1/userinfo"
    val response = client.post(Url(url)) {
        header("Authorization", "Bearer $accessToken")
    }

    // UTF-8 is only the fallback charset, used when the response does not declare one.
    return if (response.status.isSuccess()) {
        debug("fetch customer info succes")
        Success(
            jsonParser.decodeFromString<OAuth2User>(
                response.bodyAsText(Charset.forName("UTF-8"))
            )
        )
    } else {
        // On failure the body is read once for the debug log, and the Failure keeps only the
        // status and a fixed message, so the server's error text reaches the log but not the
        // caller.
        debug("fetch customer info error: ${response.bodyAsText(Charset.forName("UTF-8"))}")
        Failure.create(
            status = response.status.value,
            message = "Error while fetching customerInfo from OAuth2-server"
        )
    }
}
