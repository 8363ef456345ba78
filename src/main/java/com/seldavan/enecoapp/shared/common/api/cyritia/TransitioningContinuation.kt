/*
 * Requests solar transitioning usage for one account over a DAY or MONTH window. The requested
 * period becomes a dateFrom/dateTo pair that is appended as query parameters, then a traced GET is
 * sent and a 2xx body is decoded as Transitioning. Checks run before any network call: a year
 * before 2017 or a period other than DAY and MONTH returns a locally built 404 Failure. Other
 * non-2xx responses go to the shared failure handler.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.common.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.common.logging.error
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.util.atStartOfMonth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

internal class TransitioningContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: PeriodRequest,
) {
    suspend operator fun invoke(
        credentials: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<Transitioning> {
        var url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
                "/customers/${customerId.value}" +
                "/accounts/$accountId" +
                "/usages/transitioning/solar"
        // The when covers each Period value, so a new enum constant must be handled here;
        // unsupported periods give a null pair rather than throwing.
        val (dateFrom, dateTo) =
            when (request.period) {
                Period.MONTH -> {
                    val at = request.date.atStartOfMonth //first day of month
                    val to = at.plus(DateTimeUnit.MonthBased(1)) //first day of next month
                    at to to
                }
                // For DAY the window is one day long: dateTo is request.date plus one day.
                Period.DAY -> request.date to request.date.plus(DateTimeUnit.DayBased(1))
                Period.WEEK -> {
                    // This error is the imported logging function, not the Kotlin one that throws,
                    // so execution continues and the null pair reaches the check below.
                    error("Unsupported type ${request.period}")
                    null to null
                }
                Period.YEAR,
                Period.YEAR_BY_WEEK,
                Period.DECADE,
                Period.ALL_TIME,
                  -> {
                    error("Unsupported type ${request.period}")
                    null to null
                }
            }
        // The year check comes first, so a pre-2017 request gets the year message even when its
        // period is also unsupported.
        if (request.year < 2017) return Failure.create(404, null, "requesting before 2017 is not supported", null)
        if (dateFrom == null || dateTo == null) {
            return Failure.create(404, null, "supported periods are DAY and MONTH", null)
        }

        // The dates enter the query through their string form; url is reassigned, so the trace
        // below records the full URL including the query.
        url = "$url?dateFrom=$dateFrom&dateTo=$dateTo"

        return api
            .trace(
                url,
                HttpMethod.Get,
                listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(accountId)
                ),
            ) {
                api.client.get {
                    this.url(Url(url))
                    api.createHeaders(
                        this,
                        credentials,
                        api.apiConfiguration.apiKeyPrivate,
                    )
                }
            }
            .let {
                if (it.status.isSuccess()) {
                    api.handleSuccess(Transitioning.serializer(), it)
                } else {
                    api.handleFailure(it)
                }
            }
    }
}
