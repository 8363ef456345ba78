/*
 * Posts next-best-action feedback. It builds a customer-level URL, wraps the feedback in
 * DataHolder and sends it through feedbackRequest inside trace. Any 2xx status returns NoData; any
 * other status returns handleFailure's result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.sendFeedbackFetch(
    accountId: String,
    feedback: NbaFeedback,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<NoData> {

    // The URL has no account segment, so customer 12 gives …/customers/12/nextbestaction/feedback;
    // accountId is used only as a trace value.
    val nextBestActionUrl: String = apiConfiguration.run {
        "$baseUrl/enecoapp/$label/customers" +
        "/${customerId.value}" +
        "/nextbestaction/feedback"
    }

    val data = DataHolder(feedback)

    val response = trace(
        url = nextBestActionUrl,
        method = HttpMethod.Post,
        traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        block = { feedbackRequest(data, nextBestActionUrl, scope) }
    )

    // On success the response body is never read.
    if (response.status.isSuccess()) {
        return Success(NoData())
    } else {
        return handleFailure(response)
    }
}
