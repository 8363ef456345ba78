package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

import Xg.p_2
import Xg.u_2
import Xg.y_2

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository

import h.e_2

import org.koin.core.annotation.Single

@Single
class GetTeldeLixTomorrowUseCaseImpl(
    private val repository: TeldeLixRepository,
) : GetTeldeLixTomorrowUseCase {
    override fun execute(
        forceRefresh: Boolean,
    ): j_2<*> {
        // Today's date plus one day
        val request = TeldeLixRequest.fromStartDate(
            interval = Interval.HOUR,
            startDate = y_2.d(getLocalDate(u_2(e_2.n("instant(...)"))), 1, p_2.d),
        )

        return repository.getTeldeLix(request, forceRefresh)
    }
}
