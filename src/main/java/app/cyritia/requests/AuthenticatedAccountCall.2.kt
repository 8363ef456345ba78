package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Runs FetchDallaVia with the token and customer id supplied by api.authenticated.
 */
internal suspend fun AuthenticatedAccountCall(
    api: CyriTiaApi,
    accountId: String,
) = api.authenticated { token, customerId ->
    FetchDallaVia(
        api = api,
        accountId = accountId,
        token = token,
        customerId = customerId,
    )
}
