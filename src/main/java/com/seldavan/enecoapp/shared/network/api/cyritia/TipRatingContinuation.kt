/*
 * Posts a rating and comment for one tip on an account. It builds a TipRatingBody from the tip's
 * id, wraps it in DataHolder, and sends it through tipRatingTrace, which times the POST tagged
 * with customer and account. Any 2xx status yields Success(NoData()), so the response body is
 * never read; other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import vc.HttpResponse
import yc.HttpMethod
import yc.isSuccess

internal suspend fun CyriTiaApi.tipRating(
    accountId: String,
    tip: Tip,
    rating: Int,
    comment: String
): ApiResponse<NoData> = authenticated { token, customer ->
    val request = CyriTiaApi.TipRatingBody(
        rating = rating,
        tipId = tip.id,
        comment = comment
    )

    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/tip/rating"

    val traceValues = listOf(
        TraceValue.Customer(customer.value),
        TraceValue.Account(accountId)
    )

    // The rating and comment are sent exactly as passed in; no range or emptiness check happens on
    // this path.
    val response: HttpResponse = tipRatingTrace(url, HttpMethod.Post, traceValues, DataHolder(request), token)

    if (response.status.isSuccess()) {
        return@authenticated Success(NoData())
    }

    handleFailure(response)
}
