package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import ti.u_2

/**
 * Uploads an ElmeVel profile for an account inside authenticated, which supplies the token and
 * customer id that the URL, trace values and headers need. The profile goes into a DataHolder
 * envelope and is posted as pre-encoded JSON text to the account's "usages/elmevel" path, with the
 * request wrapped in trace. The response body is ignored on success, and the result is
 * Success(NoData()). Any non-2xx status is passed to handleFailure. The return type is inferred
 * from what authenticated returns.
 */
internal suspend fun CyriTiaApi.setElmeVelAuthContinuation(
    accountId: String,
    profile: ElmeVel,
) = authenticated { token, customerId ->
    val body = DataHolder(profile)
    val pathParams = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/usages/elmevel"
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId),
    )

    // with makes the traced response the receiver, so status and this below refer to it.
    with(
        trace(pathParams, u_2.d, traceValues = traceValues) {
            client.request {
                url(Url(pathParams))
                setBody(
                    TextContent(
                        Json.encodeToString(DataHolder.serializer(ElmeVel.serializer()), body),
                        ContentType.Application.Json,
                    ),
                )
                createHeaders(token, apiConfiguration.apiKeyPrivate)
                method = u_2.d
            }
        },
    ) {
        // Only the status is checked; a successful response's body is never read.
        if (status.isSuccess()) {
            Success(NoData())
        } else {
            handleFailure(this)
        }
    }
}
