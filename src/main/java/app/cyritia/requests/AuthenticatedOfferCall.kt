/*
 * Fetches the solar offer for one account of the signed-in customer. The api's authenticated
 * wrapper passes a token and customer id into the block. The block builds the URL, traces the
 * request under the GET category, and maps the response to a success or a failure ApiResponse.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.compose.CollectionFormatter
import app.tracing.TraceCategory
import io.ktor.http.isSuccess

class AuthenticatedOfferCall(private val api: CyriTiaApi, private val path: String) {
  suspend operator fun invoke(): ApiResponse<StukjeZonOffer> {
    return api.authenticated { token, customerId ->
      val url = CollectionFormatter.join(
        StringBuilder("${api.apiConfiguration.baseUrl}/enecoapp/seldavan/customers/${customerId.value}/accounts/"),
        path, "/products/stukjezon/offer")

      // The same path is recorded as the Account trace value next to the customer id.
      val traceValues = listOf<TraceValue>(TraceValue.Customer(customerId.value), TraceValue.Account(path))
      val response = api.trace(url, TraceCategory.GET, traceValues, FetchAccessibleResource(api, url, token, null))

      // Only 2xx statuses are decoded as StukjeZonOffer. Every other status, redirects included,
      // goes to handleFailure.
      return@authenticated if (response.status.isSuccess()) {
        return@authenticated api.handleSuccess(StukjeZonOffer.serializer(), response)
      } else {
        return@authenticated api.handleFailure(response)
      }
    }
  }
}
