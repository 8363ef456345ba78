/*
 * Runs the advance-payment update inside the api's authenticated block, which supplies the access
 * token and customer id that AdvancePaymentRequest needs, and returns its response unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class AdvancePaymentAuthentication(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val amount: Int,
) {
    suspend operator fun invoke(): ApiResponse<Boolean> =
        api.authenticated { accessToken, customerId ->
            AdvancePaymentRequest(api, accountId, amount)(accessToken, customerId)
        }
}
