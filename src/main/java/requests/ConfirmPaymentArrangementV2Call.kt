/*
 * Confirms a payment arrangement for one account by POSTing the caller's TalmeTecRequestV2 as
 * JSON. The answer is decoded into TalmeTecProposal.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Confirms a payment arrangement.
 */
internal class ConfirmPaymentArrangementV2Call(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: TalmeTecRequestV2,
) : suspend () -> ApiResponse<TalmeTecProposal> {
    /**
     * version "v2/" is placed between "energyapp/" and the label, giving
     * ".../energyapp/v2/{label}/customers/{customerId}/accounts/{accountId}/financials/talmetec/".
     * The path keeps its trailing slash as written. The request object is serialized unchanged as
     * the body.
     */
    override suspend fun invoke(): ApiResponse<TalmeTecProposal> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "financials/talmetec/", version = "v2/"),
            TalmeTecProposal.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(TalmeTecRequestV2.serializer(), request),
        )
    }
}
