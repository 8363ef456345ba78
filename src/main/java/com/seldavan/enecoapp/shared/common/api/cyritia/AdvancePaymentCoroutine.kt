/*
 * Sets an account's advance payment amount with a traced PUT and reports the result as an
 * ApiResponse<Boolean>. The constructor fixes the account and the amount, while each invoke call
 * supplies the auth scope and the customer. The amount is wrapped in Amount and then in DataHolder
 * and sent as a JSON text body. A 2xx status yields Success(true) and any other status goes to
 * api.handleFailure, so the response body is never read on success.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.common.Amount
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

internal class AdvancePaymentCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val amount: Int,
) {

    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<Boolean> {
        val httpUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$accountId/advancepayment"

        val body = DataHolder(Amount(amount))

        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        return api
            .trace(httpUrl, HttpMethod.Put, traceValues) {
                api.client.put {
                    // The body is serialized here with the default Json instance, using
                    // DataHolder's serializer parameterized with Amount's, and wrapped as
                    // TextContent typed application/json.
                    setBody(
                        TextContent(
                            Json.encodeToString(
                                serializer = DataHolder.serializer(Amount.serializer()),
                                value = body
                            ),
                            ContentType.Application.Json
                        )
                    )
                    url(httpUrl)
                    api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
                }
            }
            .let {
                // Any 2xx status counts as success.
                if (it.status.isSuccess()) {
                    Success(true)
                } else {
                    api.handleFailure(it)
                }
            }
    }
}
