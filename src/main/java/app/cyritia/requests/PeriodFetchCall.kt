/*
 * Runs a FetchUsageBreakdownAction for one PeriodRequest through api.authenticated, forwarding the
 * period key and serializer unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import kotlinx.serialization.KSerializer

class PeriodFetchCall(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val periodKey: String,
    private val serializer: KSerializer<*>,
) {
    /**
     * The result of api.authenticated is returned as is. The serializer stays untyped here and is
     * only passed along.
     */
    suspend operator fun invoke() = api.authenticated(
        FetchUsageBreakdownAction(api, request, periodKey, serializer),
    )
}
