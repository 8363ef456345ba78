/*
 * Fetches the heat pump offer of one account with an authenticated GET. The answer is decoded into
 * HeatPumpOffer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the heat pump offer.
 */
internal class HeatPumpOfferCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<HeatPumpOffer> {
    /**
     * The path uses the singular "products/offer/heatpump". DeclineProductOfferCall uses
     * "products/offers", so the two are separate endpoints.
     */
    override suspend fun invoke(): ApiResponse<HeatPumpOffer> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/offer/heatpump"),
            HeatPumpOffer.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
