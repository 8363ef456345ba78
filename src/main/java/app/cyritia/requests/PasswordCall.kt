/*
 * Changes the customer's password: within api.authenticated it POSTs the current and new password
 * to the customer's password URL, traced under PASSWORD with only the customer id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

internal suspend fun PasswordCall(
    api: CyriTiaApi,
    currentPassword: String,
    newPassword: String,
) = api.authenticated { token, customerId ->
    val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/password"

    val response = api.trace(url, TraceCategory.PASSWORD, listOf(TraceValue.Customer(customerId.value))) {
        PostAccountRequest(api, url, token, currentPassword, newPassword)
    }

    when {
        // A 2xx status returns Success with no data; anything else is passed to api.handleFailure.
        response.status.isSuccess() -> Success(NoData())
        else -> api.handleFailure(response)
    }
}
