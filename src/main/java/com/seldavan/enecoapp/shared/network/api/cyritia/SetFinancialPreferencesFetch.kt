/*
 * Performs the raw HTTP call that stores financial preferences and returns the response without
 * checking its status.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import yc.w_2

/**
 * label comes before holder here, unlike in the other fetch classes, so the caller passes named
 * arguments; label holds the full URL.
 */
internal class SetFinancialPreferencesFetch(
  private val api: CyriTiaApi,
  private val label: String,
  private val holder: DataHolder<PaymentInformation>,
  private val token: Pair<AccessToken, String>
                                           ) {

  suspend operator fun invoke() = api.client.request {
    // The URL is set first here, but setting it before or after the body makes no difference to
    // the built request.
    url(Url(label))

    setBody(TextContent(Json.encodeToString(
      serializer = DataHolder.serializer(PaymentInformation.serializer()),
      value = holder
    ), ContentType.Application.Json))

    api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)

    // This must match w_2.e, which the caller passes to api.trace.
    method = w_2.e
  }
}
