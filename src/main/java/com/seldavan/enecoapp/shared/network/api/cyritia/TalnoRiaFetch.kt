package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.pricecap.TalnoRia
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Fetches the usage cap for one account. Every non-2xx status goes to `handleFailure` and is never
 * decoded as `TalnoRia`.
 */
internal suspend fun CyriTiaApi.talnoRiaFetch(
    accountId: String,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<TalnoRia> {

    val talnoRiaUrl: String = apiConfiguration.run {
        "$baseUrl/enecoapp/$label/customers/${customerId.value}/accounts/$accountId/talnoria"
    }

    val response = trace(
        url = talnoRiaUrl,
        method = HttpMethod.Get,
        traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        block = { talnoRiaRequest(talnoRiaUrl, scope) }
    )

    // The status is checked before decoding, so only success bodies reach `handleSuccess`.
    if (response.status.isSuccess().not()) {
        return handleFailure(response)
    }

    // Decoding is delegated to the shared success handler with the `TalnoRia` serializer.
    return handleSuccess(TalnoRia.serializer(), response)
}
