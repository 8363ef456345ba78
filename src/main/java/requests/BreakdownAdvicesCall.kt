/*
 * Fetches the saving advices of one account with an authenticated GET and decodes the answer as a
 * JSON list of BreakdownAdvice.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the saving advices.
 */
internal class BreakdownAdvicesCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<BreakdownAdvice>> {
    /**
     * ListSerializer wraps the element serializer, so the body must be a JSON array. An empty
     * array decodes to an empty list. The request goes to
     * ".../accounts/{accountId}/storage/saving/advices" and is traced under the customer and
     * account ids.
     */
    override suspend fun invoke(): ApiResponse<List<BreakdownAdvice>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "storage/saving/advices"),
            ListSerializer(BreakdownAdvice.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
