/*
 * Stores the given ElmeVel for one account with an authenticated PUT to usages/elmevel under that
 * account's URL. The value goes as JSON from the shared jsonParser, and the trace is tagged with
 * customer and account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Stores the energy profile.
 */
internal class SetEnergyProfileCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val elmeVel: ElmeVel,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The caller supplies only the account id; the customer id in the URL and the trace comes from
     * authenticated.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "usages/elmevel"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(ElmeVel.serializer(), elmeVel),
        )
    }
}
