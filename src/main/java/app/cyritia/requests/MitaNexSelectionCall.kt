/*
 * Saves the chosen MitaNex moment for one account. Inside an authenticated session it builds the
 * customer and account URL from the API configuration, sends the selection as a traced PATCH, and
 * maps the HTTP status to an empty success or a handled failure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

internal suspend fun CyriTiaApi.mitaNexSelectionCall(accountId: String, configuration: MitaNexConfiguration, selectedMoment: MitaNexMomentSelection): ApiResponse<NoData> =
  authenticated { accessToken, customerId ->
    val url = "${this.apiConfiguration.baseUrl}/enecoapp/${this.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/services/mitanex/${configuration.configurationId}"
    // The trace is tagged with the same customer and account ids that appear in the URL, and the
    // PATCH runs inside the traced block.
    trace(url, TraceCategory.PATCH, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
      client.patch(PatchMitaNexSelection(url, selectedMoment, accessToken))
    }.let {
      // No response body is read, so any successful status yields Success(NoData()); otherwise the
      // raw response goes to handleFailure.
      if (it.status.isSuccessful()) Success(NoData()) else handleFailure(it)
    }
  }
