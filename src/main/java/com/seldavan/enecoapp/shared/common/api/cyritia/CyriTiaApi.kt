/*
 * Sends three customer requests to a remote HTTP API through a Ktor client: it posts a tip rating,
 * fetches a contract extension offer and fetches outstanding meter readings. Each method runs
 * inside authenticated, which supplies the authentication and the customer that the URL path and
 * headers use. The request itself is wrapped in trace, which is tagged with the customer and
 * sometimes the account. A 2xx status leads to a Success result, and any other status goes to
 * handleFailure. Headers are added through authHeaders.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.afco.Afco
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import java.nio.charset.Charset

internal class CyriTiaApi {

  /**
   * Rates a tip for an account. The body wraps the tip id, the rating and the optional distinct id
   * in a DataHolder, and the response body is never read.
   */
  private suspend fun tipRating(tip: Tip, rating: Int, distinctId: String?, accountId: String): ApiResponse<Any> = authenticated { authentication, customer ->
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/tip/rating"

    val response = trace(url, HttpMethod.Post, listOf(TraceValue.Customer(customer.value), TraceValue.Account(accountId))) {
      client.post(url) {
        contentType(ContentType.parse(APPLICATION_JSON))
        setBody(
          DataHolder(
            TipRatingBody(
              distinctId = distinctId,
              rating = rating,
              tipId = tip.id
            )
          )
        )
        headers {
          authHeaders(authentication)
        }
      }
    }

    // Only the status matters here, so any 2xx status yields Success(NoData()), and a 204 counts
    // the same as a 200.
    if (response.status.isSuccess()) Success(NoData()) else handleFailure(response)
  }

  /**
   * Fetches the contract extension offer for an account, with the isResidence query fixed to true.
   * A success body is decoded by handleSuccess using the Afco serializer.
   */
  private suspend fun getAfco(accountId: String): ApiResponse<Afco> = authenticated { authentication, customer ->
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/products/offers/contractextension?isResidence=true"

    val response = trace(url, HttpMethod.Get, listOf(TraceValue.Customer(customer.value))) {
      client.get(url) {
        headers {
          authHeaders(authentication)
        }
      }
    }

    if (!response.status.isSuccess()) {
      handleFailure(response)
    } else {
      handleSuccess(serializer = Afco.serializer(), response)
    }
  }

  private suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>> = authenticated { authentication, customer ->

    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/readings/outstanding"

    val response = trace(url, HttpMethod.Get, listOf(TraceValue.Customer(customer.value))) {
      client.get(url) {
        headers {
          authHeaders(authentication)
        }
      }
    }

    if (!response.status.isSuccess()) {
      handleFailure(response)
    } else {
      // Reads the body as UTF-8 and decodes it as an ApiSuccessHolder around a list. Only its data
      // list goes into Success, so an empty list is still a success.
      getJsonParser()
        .decodeFromString(
          deserializer = ApiSuccessHolder.serializer(
            ListSerializer(OutstandingMeterReading.serializer())
          ),
          response.bodyAsText(Charset.forName("UTF-8"))
        ).data.let { data -> Success(data) }
    }
  }

  // Adds the public API key, its pin and the user agent to the request being built.
  private class AuthHeadersInitializer(private val request: HttpRequestBuilder, private val api: CyriTiaApi) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
      request.header("apiKey", api.apiConfiguration.apiKeyPublic)
      // The pin is derived from the same public key sent in the apiKey header, so both change
      // together.
      request.header("apipin", api.createApiPin(api.apiConfiguration.apiKeyPublic))
      // The user agent is built from the app version held by the api instance.
      request.header(HttpHeaders.UserAgent, getUserAgentHeader(api.appVersion))
    }
  }
}
