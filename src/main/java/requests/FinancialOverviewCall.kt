/*
 * Fetches the financial overview of one account with an authenticated GET. The answer is decoded
 * into VelmeTor.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the invoices and payments overview.
 */
internal class FinancialOverviewCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<VelmeTor> {
    /**
     * Plain account-level GET on ".../accounts/{accountId}/financials/overview", traced under both
     * ids. A 2xx is decoded into VelmeTor and any other status goes to handleFailure.
     */
    override suspend fun invoke(): ApiResponse<VelmeTor> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "financials/overview"),
            VelmeTor.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
