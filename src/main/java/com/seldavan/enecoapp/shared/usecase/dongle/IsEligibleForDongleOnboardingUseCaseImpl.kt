/*
 * Maps the realtime status flow to true only for ONBOARDING_READY; a status of
 * ONBOARDING_IN_FUTURE, where the agreement has not started yet, gives false.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.repository.flow.mapSuccess

import org.koin.core.annotation.Single

@Single
class IsEligibleForDongleOnboardingUseCaseImpl(private val realtimeThuisStatusUseCase: RealtimeThuisStatusUseCase) :
    IsEligibleForDongleOnboardingUseCase {
    override fun execute(forceRefresh: Boolean) =
        realtimeThuisStatusUseCase.execute(forceRefresh)
            .mapSuccess { it == RealtimeThuisStatus.ONBOARDING_READY }
}
