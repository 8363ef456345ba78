/*
 * Records whether a saving advice was useful. It builds a feedback URL that carries the flag as a
 * query parameter, sends it as a traced PUT, and turns the status into an empty success or a
 * handled failure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

/**
 * Does not call authenticated itself, so the caller must pass a valid token and customerId.
 */
internal suspend fun CyriTiaApi.savingFeedbackRequest(accountId: String, adviceId: Int, usefulAdvice: Boolean, accessToken: AccessToken, customerId: CustomerId): ApiResponse<NoData> {
  // For example, adviceId 7 with usefulAdvice true ends the URL with
  // /advices/7/feedback?usefulAdvice=true.
  val url = "${this.apiConfiguration.baseUrl}/enecoapp/${this.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/storage/saving/advices/$adviceId/feedback?usefulAdvice=$usefulAdvice"
  return trace(url, TraceCategory.PUT, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
    client.put(PostBlock(url, this, accessToken))
  }.let {
    if (it.status.isSuccessful()) Success(NoData()) else handleFailure(it)
  }
}
