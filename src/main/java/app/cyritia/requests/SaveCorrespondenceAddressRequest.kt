/*
 * Saves an account's correspondence address. It asks the API for an authenticated context, which
 * supplies the access token and customer id that SaveCorrespondenceAddressAction needs, and
 * returns that action's result unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun SaveCorrespondenceAddressRequest(
    cyriTiaApi: CyriTiaApi,
    accountId: String,
    address: ProfileAddress
): ApiResponse<Any> =
    cyriTiaApi.authenticated { accessToken, customerId ->
        SaveCorrespondenceAddressAction(cyriTiaApi, accountId, address, accessToken, customerId)
    }
