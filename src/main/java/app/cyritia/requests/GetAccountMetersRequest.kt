package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Gets the meter information for an account.
 */
suspend fun GetAccountMetersRequest(
    cyriTiaApi: CyriTiaApi,
    accountId: String
): ApiResponse<Any> =
    cyriTiaApi.authenticated { accessToken, customerId ->
        GetAccountMetersAction(cyriTiaApi, accountId, accessToken, customerId)
    }
