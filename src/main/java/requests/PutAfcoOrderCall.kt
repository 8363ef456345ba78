package requests

import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Places a contract-extension order. The path is under v2 and ends with a slash; the order is
 * sent wrapped in a DataHolder, and any 2xx answer is a Success(true).
 */
internal class PutAfcoOrderCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val order: AfcoOrder,
) : suspend () -> ApiResponse<Boolean> {
    override suspend fun invoke(): ApiResponse<Boolean> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "orders/", version = "v2/"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(DataHolder.serializer(AfcoOrder.serializer()), DataHolder(order)),
        ).map { true }
    }
}
