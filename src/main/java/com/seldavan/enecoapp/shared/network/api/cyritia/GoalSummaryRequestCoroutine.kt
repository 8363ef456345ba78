/*
 * Sends a POST whose body is a DataHolder of GoalSummaryFilter encoded as JSON, and returns the
 * client's response without checking its status. Unlike the authenticated calls, the caller
 * supplies the token-and-string scope, which createHeaders turns into headers together with the
 * private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

suspend fun CyriTiaApi.GoalSummaryRequestCoroutine(
    dataHolder: DataHolder<GoalSummaryFilter>,
    accountNumber: String,
    scope: Pair<AccessToken, String>
) = with(client) {
    request {
        url(accountNumber)
        method = HttpMethod.Post
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(GoalSummaryFilter.serializer()), dataHolder),
                ContentType.Application.Json
            )
        )
        createHeaders(scope, apiConfiguration.apiKeyPrivate)
    }
}
