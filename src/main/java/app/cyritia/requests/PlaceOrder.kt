/*
 * Submits an order request to url by running OrderSubmission inside api.authenticated, which
 * provides the access token and customer id for the call.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PlaceOrder(
    private val api: CyriTiaApi,
    private val request: OrderRequest,
    private val url: String
) {
    suspend operator fun invoke() = api.authenticated { token, customerId ->
        OrderSubmission(api, request, url)(token, customerId)
    }
}
