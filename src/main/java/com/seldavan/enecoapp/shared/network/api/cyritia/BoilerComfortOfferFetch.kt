/*
 * Performs the raw HTTP call for the boiler comfort offer on api.client and returns the response
 * without checking its status.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortCheck
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import yc.w_2

internal class BoilerComfortOfferFetch(
  private val api: CyriTiaApi,
  private val holder: DataHolder<BoilerComfortCheck>,
  private val label: String,
  private val token: Pair<AccessToken, String>
) {


  suspend operator fun invoke()

      = api.client.request {
    // The body is encoded to a JSON string with the DataHolder serializer for BoilerComfortCheck
    // and sent as application/json text.
    setBody(TextContent(Json.encodeToString(
      serializer = DataHolder.serializer(BoilerComfortCheck.serializer()),
      value = holder
    ), ContentType.Application.Json))

    // label holds the complete request URL built by BoilerComfortOfferCustomerRequest, not an
    // account label.
    url(Url(label))

    api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)

    // This is the same value the caller passes to api.trace as the method.
    method = w_2.c
  }
}
