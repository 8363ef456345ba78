/*
 * Replaces one account's correspondence address with an authenticated PUT to correspondenceaddress
 * under the account URL, sending the ProfileAddress as JSON and tracing customer and account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the correspondence address of the account.
 */
internal class UpdateCorrespondenceAddressCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val address: ProfileAddress,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The account id comes from the caller, while the customer id in the URL and the trace comes
     * from authenticated. The reply carries no data.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "correspondenceaddress"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(ProfileAddress.serializer(), address),
        )
    }
}
