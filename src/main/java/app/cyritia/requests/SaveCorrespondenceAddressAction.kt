/*
 * Stores an account's correspondence address. It builds the account's correspondenceaddress URL
 * under the customer and sends a traced PUT whose body wraps the address in a DataHolder. A
 * successful status becomes Success(NoData) without reading the body, and any other status becomes
 * the API's failure result.
 */
package app.cyritia.requests

import androidx.appcompat.widget.b_2
import app.httpclient.HttpResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import text.join
import tracing.TraceCategory
import util.isSuccess

suspend fun SaveCorrespondenceAddressAction(
    cyriTiaApi: CyriTiaApi,
    accountId: String,
    address: ProfileAddress,
    accessToken: AccessToken,
    customerId: CustomerId
): ApiResponse<Any> {
    // The path places the account after the customer and ends in "/correspondenceaddress", so it
    // needs both ids.
    val urlString: String = b_2.w(
        cyriTiaApi.apiConfiguration.baseUrl,
        "/enecoapp/",
        cyriTiaApi.apiConfiguration.label,
        "/customers/",
        customerId.value
    ).append("/accounts/")
        .join(
            accountId,
            "/correspondenceaddress"
        )
    // The PUT call receives the token, the wrapped address and the URL built above.
    val response: HttpResponse = cyriTiaApi.trace(
        urlString,
        TraceCategory.PUT,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        DataHolderPutCall2(accessToken, DataHolder(address), cyriTiaApi, null, urlString)
    )
    // The response body is never read on success, so callers get only NoData.
    return if (isSuccess(response.status())) Success(NoData()) else cyriTiaApi.handleFailure(response)
}
