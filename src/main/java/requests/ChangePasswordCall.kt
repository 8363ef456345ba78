/*
 * Changes the logged-in customer's password with an authenticated POST. The old and new passwords
 * are sent together as JSON, and only the status of the answer matters.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.ChangePassword
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the password; the old one must match.
 */
internal class ChangePasswordCall(
    private val api: CyriTiaApi,
    private val oldPassword: String,
    private val newPassword: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The address is customer-level (customerUrl), with no account segment, so only the customer
     * id is traced. callNoData turns any 2xx into Success(NoData()) without reading the body.
     * Other statuses go to handleFailure.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.customerUrl(customerId, "password"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(ChangePassword.serializer(), ChangePassword(oldPassword, newPassword)),
        )
    }
}
