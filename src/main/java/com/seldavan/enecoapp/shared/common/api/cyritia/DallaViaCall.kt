/*
 * Fetches the dallavia usages for one customer account and returns them as an ApiResponse. It
 * builds the endpoint URL, runs the GET from dallaViaTraceCall inside trace tagged with the
 * customer and account, and then branches on the HTTP status. A success body is decoded as UTF-8
 * into ApiSuccessHolder<DallaVia> and filtered. Any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal suspend fun CyriTiaApi.dallaViaCall(
    customerId: CustomerId,
    createHttpStatement: Pair<AccessToken, String>,
    originAccountId: String
): ApiResponse<DallaVia> {

    // The same string is used as the trace name and as the request URL, so the trace records the
    // full path, including the customer id and account id.
    val identifier = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$originAccountId/usages/dallavia"

    val tracing = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(originAccountId)
    )

    val httpStatement = trace(identifier, HttpMethod.Get, tracing) {
        dallaViaTraceCall(identifier, createHttpStatement)
    }

    // takeIf yields null for a non-2xx status, which sends control to the elvis branch and
    // handleFailure.
    return httpStatement.takeIf { it.status.isSuccess() }
        ?.let {
            // The explicit return inside let leaves the whole function with Success, so the elvis
            // branch only runs when the status check failed.
            val result = jsonParser.decodeFromString(
                ApiSuccessHolder.serializer(DallaVia.serializer()),
                it.bodyAsText(Charset.forName("UTF-8"))
            )
            // Reports without a document id are dropped
            return Success((result as ApiSuccessHolder<DallaVia>).data.copy(dallaVia = result.data.dallaVia.filter { it.documentId != null }))
        }
        ?: handleFailure(httpStatement)
}
