/*
 * Records whether one saving advice was useful: the advice id and the flag go into the feedback
 * path, a SaveUsefulAdviceRequest runs through api.trace, and success yields an empty NoData
 * result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import yc.w_2
import yc.z_2

class SaveUsefulAdviceCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val adviceId: Int,
    private val useful: Boolean,
) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        // adviceId 12 with useful false gives
        // .../accounts/42/storage/saving/advices/12/feedback?usefulAdvice=false, because
        // StringBuilder writes an Int in decimal and a Boolean as true or false.
        val url = StringBuilder()
            .append(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/accounts/")
            .append(accountId)
            .append("/storage/saving/advices/")
            .append(adviceId)
            .append("/feedback?usefulAdvice=")
            .append(useful)
            .toString()

        // This uses the same trace tags as the other account calls. SaveUsefulAdviceRequest sends
        // the call with the same method, w_2.d, that is traced here.
        val response = api.trace(
            url,
            w_2.d,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            SaveUsefulAdviceRequest(
                api,
                url,
                token
            )::invoke
        )

        // Unlike the fetch calls, this branch does no handleSuccess decoding: any body the
        // response carries is dropped, and callers get an empty NoData.
        if (z_2.a(response.e())) {
            return Success(NoData())
        } else {
            return api.handleFailure(response)
        }
    }
}
