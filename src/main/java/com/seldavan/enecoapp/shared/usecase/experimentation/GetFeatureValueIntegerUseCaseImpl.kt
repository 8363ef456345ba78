/*
 * Koin singleton that answers integer feature requests by returning the flow from
 * ExperimentationManager.getIntegerValue. The feature id and default are passed through unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class GetFeatureValueIntegerUseCaseImpl(
    private val experimentationManager: ExperimentationManager,
) : GetFeatureValueIntegerUseCase {

    override fun execute(
        featureId: String,
        defaultValue: Int,
    ): Flow<Int> = experimentationManager.getIntegerValue(featureId, defaultValue)
}
