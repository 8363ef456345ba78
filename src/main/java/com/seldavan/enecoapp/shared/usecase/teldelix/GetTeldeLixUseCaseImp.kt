package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

import Xg.p_2
import Xg.u_2
import Xg.x_2
import Xg.y_2

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.getInterval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import h.e_2

import org.koin.core.annotation.Single

@Single
class GetTeldeLixUseCaseImp(
    private val repository: TeldeLixRepository,
) : GetTeldeLixUseCase {

    /**
     * Builds a [TeldeLixRequest] starting at [startDate].
     * The end year, month, and day are only set when [endDate] is given.
     */
    private fun buildRequest(
        aggregation: Period,
        interval: Interval,
        startDate: x_2,
        endDate: x_2? = null,
    ): TeldeLixRequest {
        // End fields stay null unless an end date is passed, so the request carries only a start
        // date for day, month and year.
        return TeldeLixRequest(
            aggregationPeriod = aggregation,
            interval = interval,
            startYear = startDate.a.year,
            startMonth = startDate.a.monthValue,
            startDay = startDate.a.dayOfMonth,
            endYear = endDate?.a?.year,
            endMonth = endDate?.a?.monthValue,
            endDay = endDate?.a?.dayOfMonth,
        )
    }

    override fun execute(
        forDate: x_2?,
        period: Period,
        forceRefresh: Boolean,
    ): j_2<*> {
        val interval = period.getInterval()
        // Today's date, used only when no date is given.
        val now = getLocalDate(u_2(e_2.n("instant(...)")))
        val date = forDate ?: now
        // The start is aligned to the period, so any date inside a week, month or year yields the
        // same request.
        val startDate = period.determineStartDate(date)
        val request = when (period) {
            Period.DAY -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                )
            }

            Period.WEEK -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                    endDate = y_2.d(startDate, 7, p_2.d),
                )
            }

            Period.MONTH -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                )
            }

            Period.YEAR -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                )
            }

            else -> {
                // Any period other than day, week, month or year fails here before a request is
                // made.
                throw Exception("Unsupported Period used, bad bad developer!")
            }
        }

        return repository.getTeldeLix(
            request = request,
            forceRefresh = forceRefresh,
        )
    }
}
