/*
 * Koin singleton that returns ExperimentationManager's isFeatureOn flow for the experiment id,
 * with no default and no transformation.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class IsFeatureOnUseCaseImpl(
    private val experimentationManager: ExperimentationManager,
) : IsFeatureOnUseCase {
    override fun execute(experimentId: String): Flow<Boolean> =
        experimentationManager.isFeatureOn(experimentId)
}
