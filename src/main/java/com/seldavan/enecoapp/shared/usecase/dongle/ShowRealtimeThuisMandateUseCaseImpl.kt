/*
 * Derives a show-or-hide flag for the realtime mandate from the realtime status flow. It passes
 * forceRefresh through unchanged and converts each status with mapSuccess. Koin's @Single
 * registers one shared instance.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.flow.mapSuccess

import org.koin.core.annotation.Single

@Single
class ShowRealtimeThuisMandateUseCaseImpl(
    private val realtimeThuisStatusUseCase: RealtimeThuisStatusUseCase,
) : ShowRealtimeThuisMandateUseCase {
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>> {
        return realtimeThuisStatusUseCase.execute(forceRefresh = forceRefresh)
            .mapSuccess { status ->
                when (status) {
                    // ONBOARDING_IN_FUTURE, ONBOARDING_READY and ACTIVE give true. Any other
                    // status, including enum values added later, falls to else and gives false.
                    RealtimeThuisStatus.ONBOARDING_IN_FUTURE,
                    RealtimeThuisStatus.ONBOARDING_READY,
                    RealtimeThuisStatus.ACTIVE,
                    -> true

                    else -> false
                }
            }
    }
}
