/*
 * Reads the meter data of one account with a traced, authenticated GET and returns it as an
 * ApiResponse<MeterData>. A failed status goes to api.handleFailure. On success the body is
 * decoded here rather than through api.handleSuccess, using the parser from getJsonParser and an
 * ApiSuccessHolder wrapper.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal class MeterReadingDataCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String
) {

    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<MeterData> {
        // The path nests the account under the customer, so customer 42 and account A1 give
        // .../customers/42/accounts/A1/reading.
        val httpUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$accountId/reading"

        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        return api
            .trace(httpUrl, HttpMethod.Get, traceValues) {
                api.client.get(httpUrl) {
                    api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
                }
            }
            .let {
                if (!it.status.isSuccess()) {
                    api.handleFailure(it)
                } else {
                    // The body is read as UTF-8 text and decoded into ApiSuccessHolder<MeterData>,
                    // and only its data field is kept and wrapped in Success. A malformed body
                    // makes decodeFromString throw, and nothing here catches that.
                    val data = getJsonParser().decodeFromString(
                        ApiSuccessHolder.serializer(MeterData.serializer()),
                        it.bodyAsText(Charset.forName("UTF-8"))
                    )
                        .data

                    Success(data)
                }
            }
    }
}
