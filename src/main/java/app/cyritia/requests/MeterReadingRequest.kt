/*
 * Fetches meter readings for one meter and house number of a customer. The caller must already
 * hold a token and customer id, because no authenticated wrapper is used here. The request is
 * traced as a GET with customer and reading values, and a 2xx body is unwrapped from its success
 * holder.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import androidx.appcompat.widget.b_2
import app.tracing.TraceCategory
import io.ktor.http.isSuccess

/**
 * Get meter readings for a customer
 *
 * @param api HTTP API for communication with the server
 * @param meterId id appended to the reading path
 * @param houseNumber pass the house number to get the corresponding meter readings
 */
class MeterReadingRequest(internal val api: CyriTiaApi, val meterId: String, val houseNumber: Int) {
  suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<MeterData> {
    // The meter id and house number end the URL. For example, meter id M7 and house number 12 give
    // .../reading/M7?housenumber=12, and the id is appended as given.
    val url = b_2.w(api.apiConfiguration.baseUrl, "/enecoapp/", api.apiConfiguration.label, "/customers/", customerId.value).append("/reading/")
      .append(meterId)
      .append("?housenumber=")
      .append(houseNumber).toString()
    val traceValues = listOf<TraceValue>(TraceValue.Customer(customerId.value), TraceValue.Reading(meterId))
    val response = api.trace(url, TraceCategory.GET, traceValues) { api.client.get(GetBlock(url, api, token, 20)) }
    return if (response.status.isSuccess()) {
      // The body is expected inside an ApiSuccessHolder. Only its data field reaches the caller,
      // and any other holder fields are dropped.
      val holder = decodeFromHttpResponse<ApiSuccessHolder<MeterData>>(jsonParser, ApiSuccessHolder.serializer(MeterData.serializer()), response)
      val data = holder.data
      Success(data)
    } else {
      // Non-2xx responses are never decoded here and go to the api's failure handling.
      api.handleFailure(response)
    }
  }
}
