/*
 * Asks for an update of the desired advance payment to the given amount for an id, inside the
 * API's authenticated call, which supplies the access token and customer id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun authenticatedAmountCall(api: CyriTiaApi, amount: CurrencyAmount, id: String): ApiResponse<AdvancePayment?> =
    api.authenticated { accessToken, customerId ->
        app.cyritia.requests.requestUpdateDesiredAdvancePayment(api, customerId, accessToken, amount, id)
    }
