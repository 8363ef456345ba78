/*
 * Asks a public endpoint whether a customer number may register: the code builds the URL from the
 * configured base URL and label, posts the request with tracing, and turns the response into a
 * result. One particular non-success status becomes a plain failure carrying that status's code.
 * Other non-success statuses go through the API's failure handling. A success body is parsed as a
 * registration response and then mapped.
 */
package app.cyritia.requests

import app.analytics.AnalyticsSwitchFunction
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationResponseBody
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class CheckCanRegister(private val api: CyriTiaApi, private val request: CanRegisterRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The path sits under public/v2 and takes no token or session customer id. The customer
        // number comes only from the request.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/public/v2/" +
            api.apiConfiguration.label +
            "/useraccounts/customers/" +
            request.customerNumber +
            "/canregister"
        val response = api.trace(url, HttpMethod.Post) { api.client.post(LambdaDispatcher(url, api, request, 0)) }
        val status = response.status
        val value = if (!status.isSuccess()) {
            // this one status becomes a plain failure carrying its code
            if (status == Md.v_2.k) {
                Failure.create(Md.v_2.k.a)
            } else {
                api.handleFailure(response)
            }
        } else {
            val cResult = api.handleSuccess(
                RegistrationResponseBody.serializer(),
                response
            )
            cResult.map(AnalyticsSwitchFunction(18))
        }
        return value
    }
}
