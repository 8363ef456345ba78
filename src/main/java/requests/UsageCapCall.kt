/*
 * Reads one account's TalnoRia with an authenticated GET to talnoria under the account URL,
 * decoding the body with TalnoRia's serializer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the price cap of the account.
 */
internal class UsageCapCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<TalnoRia> {
    /**
     * The customer id from authenticated and the caller's account id build both the URL and the
     * trace tags.
     */
    override suspend fun invoke(): ApiResponse<TalnoRia> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "talnoria"),
            TalnoRia.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
