/*
 * Invoking it sends an authenticated GET for the account's contract extension offers and decodes
 * the reply as Afco; the customer id comes from authenticated and the account id from the
 * constructor.
 */
package requests

import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the contract-extension offers of the account; only residence offers are asked for.
 */
internal class AfcoCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<Afco> {
    /**
     * The isResidence=true query is written into the path string itself, so every request carries
     * it and callers cannot change it.
     */
    override suspend fun invoke(): ApiResponse<Afco> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/offers/contractextension?isResidence=true"),
            Afco.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
