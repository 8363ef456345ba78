/*
 * Replaces the customer's user name with an authenticated PUT whose body is the UserAccount
 * encoded by the shared jsonParser. The endpoint hangs off the customer URL, so no account id is
 * needed and only the customer is traced.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the user name of the customer.
 */
internal class SetAccountNameCall(
    private val api: CyriTiaApi,
    private val accountName: UserAccount,
) : suspend () -> ApiResponse<NoData> {
    /**
     * authenticated supplies the access token and the customer id, and both the URL and the trace
     * tag use that id.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.customerUrl(customerId, "username"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(UserAccount.serializer(), accountName),
        )
    }
}
