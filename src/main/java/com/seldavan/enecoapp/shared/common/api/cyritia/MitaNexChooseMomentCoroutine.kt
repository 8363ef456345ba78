/*
 * Stores the chosen MitaNex moment for a customer account by sending the selection as JSON in a
 * PUT to the usages/services/mitanex path, run inside trace with customer and account values. On a
 * 2xx status the body is never read and the result is Success(NoData()); any other status goes to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.mitaNexChooseMomentRequest(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
    selection: MitaNexMomentSelection
): ApiResponse<NoData> {
    // This path has no v2 segment, unlike the advance payment advice URL.
    val requestUrl = ("${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers" + "/${customerId.value}/accounts/$accountId/usages/services/mitanex")
    return trace (
        requestUrl,
        HttpMethod.Put,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
) {
        client.put {
            url(Url(requestUrl))
            // jsonParser turns the selection into a string, and TextContent sends it with
            // application/json as its content type.
            setBody(TextContent(jsonParser.encodeToString(MitaNexMomentSelection.serializer(), selection), ContentType.Application.Json))
            createHeaders(this, token, apiConfiguration.apiKeyPrivate)
        }
}.run {
        if (status.isSuccess()) {
            Success(NoData())
        } else {
            handleFailure(this)
        }
}
}
