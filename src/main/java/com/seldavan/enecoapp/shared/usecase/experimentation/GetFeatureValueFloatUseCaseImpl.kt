/*
 * Koin singleton that answers float feature requests by returning the flow from
 * ExperimentationManager.getFloatValue. The feature id and default are passed through unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class GetFeatureValueFloatUseCaseImpl(
    private val experimentationManager: ExperimentationManager,
) : GetFeatureValueFloatUseCase {

    override fun execute(
        featureId: String,
        defaultValue: Float,
    ): Flow<Float> = experimentationManager.getFloatValue(featureId, defaultValue)
}
