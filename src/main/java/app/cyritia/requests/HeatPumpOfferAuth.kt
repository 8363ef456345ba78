/*
 * Binds an account number so heat pump offers are fetched as a no-argument suspend call through
 * api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Fetches heat pump offers for the authenticated customer.
 */
class HeatPumpOfferAuth(
    private val api: CyriTiaApi,
    private val accountNumber: String,
) {
    /**
     * The declared type matches the ApiResponse<HeatPumpOffer> that HeatPumpOfferFetch returns.
     */
    suspend operator fun invoke(): ApiResponse<HeatPumpOffer> =
        api.authenticated(HeatPumpOfferFetch(api, accountNumber))
}
