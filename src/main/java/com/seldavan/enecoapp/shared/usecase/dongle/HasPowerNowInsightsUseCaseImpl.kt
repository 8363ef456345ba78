/*
 * Reduces the realtime status flow to a Boolean that is true only when the status is ACTIVE;
 * forceRefresh is forwarded unchanged to RealtimeThuisStatusUseCase.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess

import org.koin.core.annotation.Single

@Single
class HasPowerNowInsightsUseCaseImpl(private val realtimeThuisStatusUseCase: RealtimeThuisStatusUseCase) :
    HasPowerNowInsightsUseCase {
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>> =
        realtimeThuisStatusUseCase.execute(forceRefresh)
            .mapSuccess {
                // Every other status, including ONBOARDING_READY, maps to false.
                it == RealtimeThuisStatus.ACTIVE
            }
}
