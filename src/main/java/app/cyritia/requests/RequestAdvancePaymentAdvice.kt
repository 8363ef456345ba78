/*
 * Runs FetchAdvancePaymentAdvice inside api.authenticated, which supplies the access token and
 * customer id used for the request.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class RequestAdvancePaymentAdvice(
    private val api: CyriTiaApi,
    private val url: String
) {
    suspend operator fun invoke() = api.authenticated { token, customerId ->
        FetchAdvancePaymentAdvice(api, url)(token, customerId)
    }
}
