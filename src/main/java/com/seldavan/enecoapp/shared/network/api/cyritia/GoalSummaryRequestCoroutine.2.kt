/*
 * Performs the raw HTTP call for the goal summary on api.client and returns the response unchecked
 * for its caller.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import yc.w_2

internal class GoalSummaryRequestCoroutine(
  private val api: CyriTiaApi,
  private val holder: DataHolder<GoalSummaryFilter>,
  private val label: String,
  private val token: Pair<AccessToken, String>
) {

  suspend operator fun invoke() = api.client.request {
    // The filter is encoded with the DataHolder serializer for GoalSummaryFilter and sent as
    // application/json text.
    setBody(TextContent(Json.encodeToString(
      serializer = DataHolder.serializer(GoalSummaryFilter.serializer()),
      value = holder
    ), ContentType.Application.Json))

    // label is the complete URL from GoalSummaryCustomerRequest, not an account label.
    url(Url(label))

    api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)

    // This matches the method the caller passes to api.trace.
    method = w_2.c
  }
}
