/*
 * Sets an account's advance payment with an authenticated PUT to advancepayment. It wraps the
 * amount in a DataHolder encoded as JSON and reports success as a Boolean instead of NoData.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer

/**
 * Sets a new advance payment amount.
 */
internal class SubmitAdvancePaymentCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val amount: Int,
) : suspend () -> ApiResponse<Boolean> {
    /**
     * DataHolder is generic, so it needs Int.serializer() for its content. map { true } swaps the
     * NoData success value for true; for example, amount 85 goes out as DataHolder(85) and a
     * success yields true.
     */
    override suspend fun invoke(): ApiResponse<Boolean> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "advancepayment"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(DataHolder.serializer(Int.serializer()), DataHolder(amount)),
        ).map { true }
    }
}
