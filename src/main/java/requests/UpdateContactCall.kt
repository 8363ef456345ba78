/*
 * Changes the customer's profile contact details with an authenticated PATCH to profile under the
 * customer URL. The shared jsonParser encodes the ProfileContact as the body.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the contact details of the customer.
 */
internal class UpdateContactCall(
    private val api: CyriTiaApi,
    private val contact: ProfileContact,
) : suspend () -> ApiResponse<NoData> {
    /**
     * No account id is involved, so the trace carries only the customer, and the NoData response
     * reports only success or failure.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Patch,
            api.customerUrl(customerId, "profile"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(ProfileContact.serializer(), contact),
        )
    }
}
