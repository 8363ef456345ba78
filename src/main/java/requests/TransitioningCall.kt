/*
 * Reads the solar transitioning estimate for one account and period with an authenticated GET.
 * buildUrl combines the PeriodRequest, the path usages/transitioning/solar and the customer and
 * account ids into the URL.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.nullable

/**
 * Fetches the solar transition estimate.
 */
internal class TransitioningCall(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String,
) : suspend () -> ApiResponse<Transitioning?> {
    /**
     * The nullable serializer lets a JSON null body come back as a null Transitioning rather than
     * a decoding error.
     */
    override suspend fun invoke(): ApiResponse<Transitioning?> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.buildUrl(request, "usages/transitioning/solar", customerId, accountId),
            Transitioning.serializer().nullable,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
