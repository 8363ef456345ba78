/*
 * Sends the given profile contact to the customer's profile endpoint as a traced PATCH. The caller
 * supplies the token and customer id. The reply body is ignored on success.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import androidx.appcompat.widget.b_2
import app.tracing.TraceCategory
import io.ktor.http.isSuccess

/**
 * The contact is fixed at construction, so each instance patches the same data on every call.
 */
class ProfileRequest(internal val api: CyriTiaApi, private val contact: ProfileContact) {
  suspend operator fun invoke(
    token: AccessToken,
    customerId: CustomerId
  ): ApiResponse<Any> {
    val url = b_2.w(api.apiConfiguration.baseUrl, "/enecoapp/", api.apiConfiguration.label, "/customers/", customerId.value).append("/profile").toString()
    val traceValues = listOf(TraceValue.Customer(customerId.value))
    // The contact is handed to the request block together with the URL, api and token.
    val response = api.trace(url, TraceCategory.PATCH, traceValues) { api.client.patch(ApiRequestLambda(url, api, token, contact, 2)) }
    // Any 2xx status yields Success(NoData()) without reading the body. This is why the return
    // type is ApiResponse<Any> rather than a profile type.
    return if (response.status.isSuccess()) Success(NoData()) else api.handleFailure(response)
  }
}
