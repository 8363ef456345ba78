/*
 * Posts an app event to a customer-level signals endpoint and expects no data back.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Signals an app event to the backend.
 */
internal class PublishAnalyticsCall(
    private val api: CyriTiaApi,
    private val event: Event,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The event reaches the server only through its code in the path, so event.code "X" gives
     * signals/X. The body is null, and callNoData is used because no response body is decoded.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.customerUrl(customerId, "signals/${event.code}"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = null,
        )
    }
}
