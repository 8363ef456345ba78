/*
 * Posts the login to the given URL through the API client and returns the raw result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun PostPasswordResetStartAction(
    cyriTiaApi: CyriTiaApi,
    url: String,
    login: String
): Any? {
    return cyriTiaApi.client.post(RegistrationOrResetRequest(url, cyriTiaApi, login, 1))
}
