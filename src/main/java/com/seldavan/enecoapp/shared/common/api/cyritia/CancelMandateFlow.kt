/*
 * Deletes a mandate of the given type for one account. Each invoke builds the URL from the api
 * configuration and the customer id, then passes a fresh CancelMandateCall bound to that token
 * pair to api.trace, tagged with the customer and the account. The traced status then becomes an
 * ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

public class CancelMandateFlow internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val mandateType: Mandate.MandateType,
) {

    public suspend operator fun invoke(
        accessTokenWithRefresh: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        // This path uses the v2 prefix and sends the type as the mandateType query parameter,
        // taken from mandateType.code.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/services/insights?mandateType=${mandateType.code}"
        val method = HttpMethod.Delete
        val metaData =
            api.trace(
                url = url,
                method = method,
                traceValues = listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(accountId),
                ),
                noRetry = CancelMandateCall(api, url, accessTokenWithRefresh)::invoke
            )

        // No body is decoded. Any 2xx status, such as 204, yields Success with an empty NoData,
        // and every other status goes to handleFailure.
        return when {
            !metaData.status.isSuccess() ->
                api.handleFailure(metaData = metaData)
            else ->
                Success(data = NoData())
        }
    }
}
