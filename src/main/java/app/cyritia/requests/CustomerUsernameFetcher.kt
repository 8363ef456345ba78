/*
 * Sends the account to a customer's username endpoint and reduces the reply to success or failure.
 * The invoke signature takes a token and a customer id, which is the shape AuthenticateUserAccount
 * passes to api.authenticated. The URL is built from the customer id, PostUserAccountLambda builds
 * the request, and api.trace runs it.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

class CustomerUsernameFetcher (
    val api: CyriTiaApi,
    val account: UserAccount,
) : suspend (AccessToken, CustomerId) -> ApiResponse<*> {

    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<*> {

        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/username"

        val traceCategory = Md.t_2.c
        // Only the customer id is attached as a trace attribute; the account is passed only to
        // PostUserAccountLambda.
        val traceAttributes = listOf(
            TraceValue.Customer(customerId.value),
        )

        return api.trace(
            url = url,
            category = traceCategory,
            attributes = traceAttributes,
            buildRequest = PostUserAccountLambda(
                api = api,
                url = url,
                token = token,
                account = account,
            ),
        ).let {
            // Any 2xx status gives Success(NoData()) without reading the body, and every other
            // status goes to api.handleFailure typed as NoData.
            when {
                it.status.isSuccess() -> Success(NoData())
                else -> api.handleFailure<NoData>(it)
            }
        }
    }
}
