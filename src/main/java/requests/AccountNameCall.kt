/*
 * A one-shot request object: invoking it gets an access token and customer id from
 * api.authenticated, then sends an authenticated GET to that customer's useraccount path and
 * decodes the reply with UserAccount's serializer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the user account of the customer.
 */
internal class AccountNameCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<UserAccount> {
    /**
     * The customer id comes from authenticated, not from the caller; it also tags the request as a
     * customer trace value.
     */
    override suspend fun invoke(): ApiResponse<UserAccount> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "useraccount"),
            UserAccount.serializer(),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
