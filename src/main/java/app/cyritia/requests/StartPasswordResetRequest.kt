/*
 * Starts a password reset for a login. It builds the public reset-start URL, runs
 * PostPasswordResetStartAction under a POST trace, and maps a successful status to Success(NoData)
 * and anything else to the API's failure result.
 */
package app.cyritia.requests

import app.httpclient.HttpResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import text.concatWith
import tracing.TraceCategory
import util.isSuccess

suspend fun StartPasswordResetRequest(
    cyriTiaApi: CyriTiaApi,
    login: String
): ApiResponse<Any> {
    // The path is under "/enecoapp/public/" and has no customer id. This function never calls
    // authenticated, so no token is sent.
    val urlString: String = cyriTiaApi.apiConfiguration.baseUrl.concatWith(
        "/enecoapp/public/",
        cyriTiaApi.apiConfiguration.label,
        "/useraccounts/password/reset/start"
    )
    val response: HttpResponse = cyriTiaApi.trace(urlString, TraceCategory.POST) {
        PostPasswordResetStartAction(
            cyriTiaApi,
            urlString,
            login
        )
    }
    // The response body is ignored on success.
    return if (isSuccess(response.status())) {
        Success(
            NoData()
        )
    } else cyriTiaApi.handleFailure(response)
}
