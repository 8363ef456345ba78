/*
 * Submits meter readings for one account with a traced PUT to the readings endpoint and turns the
 * reply into an ApiResponse. Non-2xx statuses go to handleFailure. A 2xx reply is read as UTF-8
 * text so that an empty body can be told apart from a JSON one. A non-empty body is decoded as an
 * ApiSuccessHolder of SubmitMeterReadingsResult, while an empty body yields a fixed successful
 * result instead.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMeterReadingsResult
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal suspend fun CyriTiaApi.meterReadingsFetcher(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
    data: MeterData
): ApiResponse<SubmitMeterReadingsResult> {
    val url =
            "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/readings"

    // The trace masks the customer and the account, as both appear in the URL.
    val result =
            trace(
                    url = url,
                    method = HttpMethod.Put,
                    traceValues =
                    listOf(
                            TraceValue.Customer(customerId.value),
                            TraceValue.Account(accountId)
                    ),
                    action = { meterReadingsRequest(url, data, token) }
            )

    if (!result.status.isSuccess()) {
        return handleFailure(result)
    }

    // Reading the body as a string first, rather than decoding straight from the response, is what
    // allows the emptiness check below.
    val rawBody = result.bodyAsText(Charset.forName("UTF-8"))
    val resultBody =
            if (rawBody.isNotEmpty()) {
                jsonParser
                        .decodeFromString(
                                ApiSuccessHolder.serializer(
                                        SubmitMeterReadingsResult.serializer()
                                ),
                                rawBody
                        )
                        .toSuccess()
            } else {
                // An empty 2xx body would fail JSON decoding, so a result built from constant
                // arguments is returned as Success.
                Success(SubmitMeterReadingsResult(true, false, ""))
            }

    return resultBody
}
