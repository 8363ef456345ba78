/*
 * Fetches usage breakdowns for a period with an authenticated GET. The response type stays
 * generic, so one class can serve every shape the caller can describe with a KSerializer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer

/**
 * Fetches the usage breakdowns of a period, decoded with the serializer the caller gives.
 */
internal class BreakdownsCall<T>(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String,
    private val serializer: KSerializer<T>,
) : suspend () -> ApiResponse<T> {
    /**
     * Unlike the fixed-path calls, this one builds its address with api.buildUrl from the
     * PeriodRequest, the "usages/breakdown" path and both ids. The caller's serializer decides how
     * a 2xx body is decoded. Any other status goes to handleFailure.
     */
    override suspend fun invoke(): ApiResponse<T> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.buildUrl(request, "usages/breakdown", customerId, accountId),
            serializer,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
