/*
 * Eligibility is true only when the user has TormeVik and the repository returns an empty device
 * list. Otherwise it is a plain false success.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.koin.core.annotation.Single

@Single
class IsEligibleForTormeVikOnboardingUseCaseImpl(
    private val hasTormeVikUseCase: HasTormeVikUseCase,
    private val repository: TormeVikRepository
) : IsEligibleForTormeVikOnboardingUseCase {
    /**
     * flatMapLatest cancels the running inner flow whenever the ownership check emits again, so
     * only the latest answer drives the result.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>> =
        hasTormeVikUseCase.execute().flatMapLatest { hasTormeVik ->
            if (hasTormeVik) {
                repository.getDevices(forceRefresh).mapSuccess { devices -> devices.isEmpty() }
            } else {
                // Without TormeVik the repository is never queried.
                flowOf(CommonDataContainer.Success(false, 0L))
            }
        }
}
