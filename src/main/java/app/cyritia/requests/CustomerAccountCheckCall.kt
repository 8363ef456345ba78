/*
 * Turns a GET on url into a yes/no answer. api.trace runs an AuthorizedGetCall under a trace
 * tagged with the customer id. The status of the returned response then picks true, false or the
 * api's failure handling.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class CustomerAccountCheckCall(
    private val api: CyriTiaApi,
    private val url: String,
) : suspend (AccessToken, CustomerId) -> ApiResponse<Boolean> {
    /**
     * The url is fixed at construction, while the token and customer id come with each call; the
     * same url string also names the trace.
     */
    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<Boolean> = api.trace(
        url,
        Md.t_2.b,
        af.q_2.c0(TraceValue.Customer(customerId.value)),
        AuthorizedGetCall(
            api = api,
            url = url,
            token = token,
        ),
    ).let {
        // Order matters because af.q_2.W is checked first. A 404 it rejects gives Success(false),
        // and a rejected 500 goes to handleFailure.
        when {
            // A successful status is a positive answer
            af.q_2.W(it.e()) -> Success(true)
            // A client error status is a negative answer
            it.e().a in 400..499 -> Success(false)
            // Any other status is handled as a failure
            else -> api.handleFailure(it)
        }
    }
}
