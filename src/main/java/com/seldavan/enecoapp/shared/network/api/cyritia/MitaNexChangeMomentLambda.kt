/*
 * Changes the selected mitanex moment of one configuration with a PUT, timed through trace with
 * customer and account tags, and turns any 2xx status into an empty success while every other
 * status goes to handleFailure; the JSON body itself is built in MitaNexChangeRequestLambda.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Updates the selected mitanex moment for one configuration via PUT. The response body is never
 * read.
 */
internal suspend fun CyriTiaApi.MitaNexChangeMomentLambda(
    accountId: String,
    configuration: MitaNexConfiguration,
    model: MitaNexMomentSelection,
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<NoData> {

    // accountId and configurationId are interpolated unencoded, so both must already be path-safe.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/usages/services/mitanex/${configuration.configurationId}"

    val response = trace(
        url,
        HttpMethod.Put,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
    ) {
        MitaNexChangeRequestLambda(
            model,
            url,
            tokens
        )
    }

    // Any 2xx counts, so 200 and 204 both yield Success(NoData()) without touching the body.
    if (response.status.isSuccess()) {
        return Success(NoData())
    }

    return handleFailure(response)
}
