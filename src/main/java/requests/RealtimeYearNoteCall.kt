/*
 * Gets the RealtimeCyneVia result for one reading of one account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the year note that follows from a reading.
 */
internal class RealtimeYearNoteCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val readingId: String,
) : suspend () -> ApiResponse<RealtimeCyneVia> {
    /**
     * readingId goes into the path as it stands, between readings/ and /yearnotesummary, so
     * readingId "R1" gives readings/R1/yearnotesummary. The token and customer id come from
     * authenticated and also tag the trace.
     */
    override suspend fun invoke(): ApiResponse<RealtimeCyneVia> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "readings/$readingId/yearnotesummary"),
            RealtimeCyneVia.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
