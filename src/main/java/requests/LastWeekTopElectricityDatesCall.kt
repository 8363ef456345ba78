/*
 * Gets a list of time stamps for one account of the signed-in customer from the v2 account
 * endpoint.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the moments of highest electricity use last week.
 */
internal class LastWeekTopElectricityDatesCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<Instant>> {
    /**
     * authenticated hands the lambda the access token and customer id, and both build the account
     * url and the trace values. The body is decoded as a JSON array through Instant.serializer(),
     * so each element must be a time stamp that kotlinx-datetime can parse.
     */
    override suspend fun invoke(): ApiResponse<List<Instant>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "lastweekstopelectricityusagedates", version = "v2/"),
            ListSerializer(Instant.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
