/*
 * Fetches all free-power-hour configurations of one account with an authenticated GET. The answer
 * is decoded as a JSON list of MitaNexConfiguration.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the free-power-hour configurations.
 */
internal class HappyPowerStatusCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<MitaNexConfiguration>> {
    /**
     * The body must be a JSON array, and an empty array gives an empty list. Each entry's
     * configurationId can be passed to HappyPowerChangeMomentCall. This GET shares its path with
     * the POST in HappyPowerChooseMomentCall.
     */
    override suspend fun invoke(): ApiResponse<List<MitaNexConfiguration>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/services/mitanex"),
            ListSerializer(MitaNexConfiguration.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
