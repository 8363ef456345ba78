/*
 * Loads a customer's energy meters and keeps only those that belong to one account. The URL has no
 * account segment, so the trace is tagged with the customer alone. The service returns every meter
 * for the customer, and the account filter runs here after decoding the wrapped list.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun CyriTiaApi.getMetersCoroutine(
    accountId: String,
    accessToken: Pair<AccessToken, String>?,
    customerId: CustomerId
): ApiResponse<List<EnergyMeter>> {

    val metersUrl =
        "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/meters"

    val response = trace(
        url = metersUrl,
        httpMethod = HttpMethod.Get,
        values = listOf(TraceValue.Customer(customerId.value))
    ) {
        metersRequestCoroutine(accessToken, metersUrl)
    }

    return when {
        response.status.isSuccess() -> {
            // Decodes the UTF-8 body into a holder whose data field is the list of meters.
            val result = jsonParser.decodeFromString(
                ApiSuccessHolder.serializer(ListSerializer(EnergyMeter.serializer())),
                response.bodyAsText(Charset.forName("UTF-8"))
            )
            // The match is on strings, so accountId must equal connection.accountId's toString
            // exactly. For example, account "123" keeps meters whose accountId prints as 123. If
            // no meter matches, the result is still a Success with an empty list.
            Success(result.data.filter {
                it.connection.accountId.toString() == accountId
            })
        }

        else -> handleFailure(response)
    }
}
