/*
 * Fetches transitioning solar usage for one account over a single day or calendar month and
 * decodes it as Transitioning. The request's period picks the date range and its year is checked
 * first. The call is then traced and sent as a GET with the caller's token, and the status decides
 * between api.handleSuccess and api.handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.util.atStartOfMonth
import common.isSuccess
import tracing.TraceCategory
import dates.DaysUnit
import dates.MonthsUnit
import dates.plus

internal suspend fun TransitioningUsageFetch(
    api: CyriTiaApi,
    request: PeriodRequest,
    accountId: String,
    token: AccessToken,
    customerId: CustomerId,
): ApiResponse<Transitioning> {
    val route = buildString {
        append(api.apiConfiguration.baseUrl).append("/enecoapp/").append(api.apiConfiguration.label)
        append("/customers/").append(customerId.value).append("/accounts/")
    }
    // The route already ends with a slash, so the account id joins it directly.
    val baseUrl = "$route$accountId/usages/transitioning/solar"

    // Only DAY and MONTH map to a date range; other periods yield no range
    val (startDate, endDate) = when (request.period) {
        // A DAY request dated the 10th gives dateFrom the 10th and dateTo the 11th.
        Period.DAY -> {
            val start = request.date
            start to start.plus(DaysUnit(1))
        }
        Period.MONTH -> {
            // A MONTH request dated mid-May starts on the first of May and ends on the first of
            // June.
            val start = request.date.atStartOfMonth
            start to start.plus(MonthsUnit(1))
        }
        Period.WEEK, Period.YEAR, Period.YEAR_BY_WEEK, Period.DECADE, Period.ALL_TIME -> {
            // This error comes from the logging import, so it logs rather than throws, and the
            // null pair reaches the range check below.
            error("Unsupported type ${request.period}")

            null to null
        }
    }

    // This runs before the range check, so an unsupported period dated before 2017 gets this
    // message instead.
    if (request.year < 2017) {
        return Failure.create(404, null,"requesting before 2017 is not supported")
    }

    // Both ends are set together, so this branch is taken exactly for DAY and MONTH.
    val urlCombined = if (startDate != null && endDate != null) {
        baseUrl + "?dateFrom=$startDate&dateTo=$endDate"
    } else {
        return Failure.create(404, null,"supported periods are DAY and MONTH")
    }

    val response = api.trace(
        urlCombined, TraceCategory.GET, listOf(
            TraceValue.Customer(customerId.value), TraceValue.Account(accountId)
        )
    ) {
        api.client.get( HeaderInitializer(
            path = urlCombined,
            api = api,
            token = token,
            direction = 2
        ))
    }

    return if (response.status.isSuccess()) {
        api.handleSuccess(Transitioning.serializer(), response)
    } else {
        api.handleFailure(response)
    }
}
