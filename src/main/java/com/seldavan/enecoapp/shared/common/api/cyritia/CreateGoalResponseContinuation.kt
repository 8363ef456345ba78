/*
 * Sends the PUT that creates a goal. The body is JSON TextContent built with the DataHolder
 * serializer for RecommendedGoal, and createHeaders adds headers from the token pair and the
 * private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

internal class CreateGoalResponseContinuation(
    private val api: CyriTiaApi,
    private val holder: DataHolder<RecommendedGoal>,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke() = with(api) {
        // The response comes back with no status check; CreateGoalTraceContinuation checks the
        // status of what api.trace returns.
        client.put(url) {
            setBody(
                TextContent(
                    nm.a_2.d.c(DataHolder.serializer(RecommendedGoal.serializer()), holder),
                    ContentType.Application.Json,
                )
            )
            createHeaders(token, apiConfiguration.apiKeyPrivate)
        }
    }
}
