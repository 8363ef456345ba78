/*
 * Fetches TeldeLix data for a chosen Period around a date. execute resolves the date, using today
 * when none is given, and asks the Period for its interval and start date. buildRequest turns
 * these into a TeldeLixRequest, and the repository flow for that request is returned. Only WEEK
 * sets an explicit end date; DAY, MONTH and YEAR send the start alone.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import kotlinx.datetime.Clock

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
        startDate: LocalDate,
        endDate: LocalDate? = null,
    ): TeldeLixRequest {
        // Each LocalDate is split into separate year, month and day numbers. monthNumber is
        // 1-based, so a start in January sends month = 1.
        return TeldeLixRequest(
            aggregation = aggregation,
            interval = interval,
            year = startDate.year,
            month = startDate.monthNumber,
            day = startDate.dayOfMonth,
            endYear = endDate?.year,
            endMonth = endDate?.monthNumber,
            endDay = endDate?.dayOfMonth,
        )
    }

    override fun execute(
        forDate: LocalDate?,
        period: Period,
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldeLix>> {
        // The interval and start date both come from the period before the when runs, so they are
        // computed even for a period that then throws.
        val interval = period.interval
        val now = getLocalDate(Clock.System.now())
        // forDate is used when present; the clock is still read on the line above even then.
        val date = forDate ?: now
        val startDate = period.determineStartDate(date)
        val request = when (period) {
            Period.DAY -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                )
            }

            // The end is seven calendar days after the start. A week starting on day 28 of a
            // 30-day month ends on day 5 of the next month, so endMonth changes, and in December
            // endYear changes too.
            Period.WEEK -> {
                buildRequest(
                    aggregation = period,
                    interval = interval,
                    startDate = startDate,
                    endDate = startDate.plus(7, DateTimeUnit.DAY),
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
                // Any other Period throws here, synchronously inside execute, before a flow is
                // returned or the repository is called.
                throw Exception("Unsupported Period used, bad bad developer!")
            }
        }

        return repository.getTeldeLix(
            request = request,
            forceRefresh = forceRefresh,
        )
    }
}
