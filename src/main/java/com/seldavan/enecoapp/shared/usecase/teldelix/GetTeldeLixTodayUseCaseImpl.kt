/*
 * Fetches hourly TeldeLix data for the current day. It builds a TeldeLixRequest starting on the
 * local date taken from the system clock, then hands that request and forceRefresh to the
 * repository. The date is read once per execute call, so a flow kept past midnight still targets
 * the day it was built for.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.Instant

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import kotlinx.datetime.Clock

import org.koin.core.annotation.Single

@Single
class GetTeldeLixTodayUseCaseImpl(
    private val repository: TeldeLixRepository,
) : GetTeldeLixTodayUseCase {
    override fun execute(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldeLix>> {
        // Today's date, taken from the current instant
        val request = TeldeLixRequest.fromStartDate(
            interval = Interval.HOUR,
            date = getLocalDate(Clock.System.now()),
        )

        return repository.getTeldeLix(request, forceRefresh)
    }
}
