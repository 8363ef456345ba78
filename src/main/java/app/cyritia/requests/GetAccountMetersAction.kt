/*
 * Loads the meters of one account. It builds the customer's meters URL, sends a traced GET, and
 * decodes the body as a list of EnergyMeter wrapped in ApiSuccessHolder. It then keeps only the
 * meters whose connection account id matches the one given.
 */
package app.cyritia.requests

import androidx.appcompat.widget.b_2
import app.httpclient.HttpResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.getJsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.google.firebase.crashlytics.internal.common.y_2
import tracing.TraceCategory
import util.isSuccess

suspend fun GetAccountMetersAction(
    cyriTiaApi: CyriTiaApi,
    accountId: String,
    accessToken: AccessToken,
    customerId: CustomerId
): ApiResponse<Any> {
    // The path names only the customer, so the server returns meters for every account of that
    // customer, and the account filtering happens after decoding.
    val urlString: String = b_2.w(
        cyriTiaApi.apiConfiguration.baseUrl,
        "/enecoapp/",
        cyriTiaApi.apiConfiguration.label,
        "/customers/",
        customerId.value
    ).append("/meters")
        .toString()
    // The trace records only the customer id, because the account id is never sent to the server.
    val response: HttpResponse = cyriTiaApi.trace(
        urlString,
        TraceCategory.GET,
        listOf(TraceValue.Customer(customerId.value)),
        PriceBreakdownSelectionCallback(cyriTiaApi, urlString, accessToken, null)
    )
    return if (isSuccess(response.status())) {
        val apiSuccessHolder: ApiSuccessHolder<List<EnergyMeter>> = decodeFromHttpResponse(
            getJsonParser(),
            ApiSuccessHolder.serializer(
                y_2.f(EnergyMeter.serializer())
            ),
            response
        ) as ApiSuccessHolder<List<EnergyMeter>>
        // The match compares strings exactly: an id that prints as 123 matches only "123", not
        // "0123". If nothing matches, the result is still Success with an empty list.
        Success(apiSuccessHolder.data.filter { energyMeter ->
            energyMeter.connection.accountId.toString() == accountId
        })
    } else {
        // On a failed status the body is not decoded as meters.
        cyriTiaApi.handleFailure(response)
    }
}
