/*
 * Builds the smartheat configuration resource for one account and customer. It runs
 * PatchTeldaDorConfigRequest with configRequest under a trace tagged by customer and account, then
 * routes the response to handleSuccess or handleFailure. TeldaDorConfigLauncher sends it through
 * api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Passes configRequest to PatchTeldaDorConfigRequest for one account and decodes the reply as
 * TeldaDorConfiguration.
 */
class TeldaDorConfigFetchCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val configRequest: TeldaDorConfigurationRequest,
) : suspend (AccessToken, CustomerId) -> ApiResponse<TeldaDorConfiguration> {
    /**
     * The customer id and token arrive per call, not from the constructor. The same instance can
     * therefore build the path for whichever customer it is invoked with.
     */
    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<TeldaDorConfiguration> {
        val builder = androidx.appcompat.widget.b_2.w(
            api.apiConfiguration.baseUrl,
            "/enecoapp/",
            api.apiConfiguration.label,
            "/customers/",
            customerId.value,
        ).append("/accounts/")
        // The resource string is both the trace name and the request URL, so changing the path
        // also renames the trace.
        val resource = A.j_2.o(builder, accountId, "/smartheat/configuration")

        // Md.t_2.e is passed here where the GET-based calls pass Md.t_2.b. Only a status accepted
        // by af.q_2.W is decoded with TeldaDorConfiguration.serializer(). Any other response, 4xx
        // included, goes to handleFailure, unlike CustomerAccountCheckCall, which maps 4xx to
        // false.
        return api.trace(
            resource,
            Md.t_2.e,
            af.q_2.d0(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
            ),
            PatchTeldaDorConfigRequest(
                api = api,
                configRequest = configRequest,
                url = resource,
                token = token,
            ),
        ).let { if (af.q_2.W(it.e())) api.handleSuccess(TeldaDorConfiguration.serializer(), it) else api.handleFailure(it) }
    }
}
