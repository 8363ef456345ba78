package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Fetches the usage cap of one account, for the customer and token passed to invoke.
 */
class TalnoRiaFetchCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (AccessToken, CustomerId) -> ApiResponse<TalnoRia> {
    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<TalnoRia> {
        val builder = androidx.appcompat.widget.b_2.w(
            api.apiConfiguration.baseUrl,
            "/enecoapp/",
            api.apiConfiguration.label,
            "/customers/",
            customerId.value,
        ).append("/accounts/")
        // The path ends with "/customers/" + customer id + "/accounts/" + accountId + "/talnoria".
        val resource = A.j_2.o(builder, accountId, "/talnoria")

        // One resource string names the trace and is the request URL. Only a status accepted by
        // af.q_2.W is decoded as TalnoRia; any other goes to handleFailure.
        return api.trace(
            resource,
            Md.t_2.b,
            af.q_2.d0(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
            ),
            GetAuthenticatedResourceRequest(
                api = api,
                url = resource,
                token = token,
            ),
        ).let { if (af.q_2.W(it.e())) api.handleSuccess(TalnoRia.serializer(), it) else api.handleFailure(it) }
    }
}
