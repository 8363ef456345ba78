/*
 * Invoking it sends an authenticated GET to the account's ketelcomfort offer path and decodes one
 * BoilerComfortOfferInfo; the customer id comes from authenticated and the account id from the
 * constructor.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the boiler comfort offer of the account.
 */
internal class BoilerComfortOfferCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<BoilerComfortOfferInfo> {
    /**
     * A GET with no body on the same path the check call POSTs to: the HTTP method decides whether
     * the server receives a check or is asked for the stored offer.
     */
    override suspend fun invoke(): ApiResponse<BoilerComfortOfferInfo> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/ketelcomfort/offer"),
            BoilerComfortOfferInfo.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
