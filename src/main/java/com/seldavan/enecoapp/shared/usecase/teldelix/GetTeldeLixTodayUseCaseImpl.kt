package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

import Xg.u_2

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import h.e_2

import org.koin.core.annotation.Single

@Single
class GetTeldeLixTodayUseCaseImpl(
    private val repository: TeldeLixRepository,
) : GetTeldeLixTodayUseCase {
    override fun execute(
        forceRefresh: Boolean,
    ): j_2<*> {
        // Today's date, taken from the current instant
        val request = TeldeLixRequest.fromStartDate(
            interval = Interval.HOUR,
            startDate = getLocalDate(u_2(e_2.n("instant(...)"))),
        )

        // No end date is set, so the repository receives a start date only.
        return repository.getTeldeLix(request, forceRefresh)
    }
}
