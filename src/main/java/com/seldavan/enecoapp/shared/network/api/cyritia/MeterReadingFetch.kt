/*
 * Fetches one account's meter reading. It builds the reading URL from configuration and the IDs,
 * then runs the GET inside trace, tagged with customer and account. A non-2xx status is passed to
 * handleFailure; otherwise the ApiSuccessHolder envelope is decoded and its data is returned as
 * Success.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.meterReadingFetch(
    accountId: String,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<MeterData> {

    // For example, customer 12 and account 34 give
    // baseUrl/enecoapp/label/customers/12/accounts/34/reading.
    val meterReadingUrl: String = apiConfiguration.run {
        "$baseUrl/enecoapp/$label/customers/${customerId.value}/accounts/$accountId/reading"
    }

    val response = trace(
        url = meterReadingUrl,
        method = HttpMethod.Get,
        traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        block = { meterReadingDataRequest(meterReadingUrl, scope) }
    )

    if (response.status.isSuccess().not()) {
        return handleFailure(response)
    }

    // Only the envelope's data field reaches Success, and any other envelope fields are dropped.
    return Success(
        jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(MeterData.serializer()),
            response
        ).data
    )
}
