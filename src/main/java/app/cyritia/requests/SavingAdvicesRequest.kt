package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import androidx.appcompat.widget.b_2
import app.compose.CollectionFormatter
import app.tracing.TraceCategory
import com.google.firebase.crashlytics.internal.common.y_2
import io.ktor.http.isSuccess

/**
 * Get customer savings advices for given account id
 *
 * @param api HTTP API for communication with the server
 * @param accountId pass the specific account id for getting the savings advices related to the account
 * for e.g /enecoapp/{label}/customers/{customerId}/accounts/{accountId}/storage/saving/advices
 */

class SavingAdvicesRequest(internal val api: CyriTiaApi, val accountId: String) {

  suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<List<BreakdownAdvice>> {
    // accountId fills the segment between "/accounts/" and "/storage/saving/advices", e.g.
    // customer C1 and account A7 give ".../customers/C1/accounts/A7/storage/saving/advices".
    val url =
      CollectionFormatter.join(
        b_2.w(
          api.apiConfiguration.baseUrl,
          "/enecoapp/",
          api.apiConfiguration.label,
          "/customers/",
          customerId.value
        ).append("/accounts/"),
        accountId,
        "/storage/saving/advices"
      )

    // The trace carries both ids so a slow or failing call can be tied to the customer and the
    // account.
    val traceValues = listOf<TraceValue>(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))

    val response = api.trace(url, TraceCategory.GET, traceValues) { api.client.get(GetBlock(url, api, token, 6)) }

    // Only 2xx responses are decoded, using a serializer built from BreakdownAdvice to match the
    // List return type. Every other status is passed to handleFailure.
    return if (response.status.isSuccess()) {
      api.handleSuccess(
        y_2.f(BreakdownAdvice.serializer()),
        response
      )
    } else {
      api.handleFailure(response)
    }
  }
}
