/*
 * Sends a POST through the shared client whose body is the DataHolder-wrapped feedback as JSON;
 * sendFeedbackFetch calls it inside trace.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.feedbackRequest(
    data: DataHolder<NbaFeedback>,
    url: String,
    scope: Pair<AccessToken, String>
) = client.request {
    method = HttpMethod.Post
    // The body is serialized up front with the default Json instance and an explicit DataHolder
    // serializer, then sent as application/json text.
    setBody(
        TextContent(
            Json.encodeToString(DataHolder.serializer(NbaFeedback.serializer()), data),
            ContentType.Application.Json
        )
    )
    val authHeader = withAuthHeader(url)
    createHeaders(scope, authHeader)
}
