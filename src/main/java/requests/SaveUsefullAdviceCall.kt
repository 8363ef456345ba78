/*
 * Sends the customer's verdict on one saving advice as an authenticated PUT with no body, traced
 * with customer and account. The verdict and the advice id travel only in the URL.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Stores whether the customer found an advice useful.
 */
internal class SaveUsefullAdviceCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val adviceId: Int,
    private val useful: Boolean,
) : suspend () -> ApiResponse<NoData> {
    /**
     * Example: adviceId 7 and useful false give
     * storage/saving/advices/7/feedback?usefulAdvice=false under the account URL.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "storage/saving/advices/$adviceId/feedback?usefulAdvice=$useful"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = null,
        )
    }
}
