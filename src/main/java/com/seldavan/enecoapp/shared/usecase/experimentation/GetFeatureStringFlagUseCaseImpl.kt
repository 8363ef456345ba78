/*
 * Koin singleton that returns the flow from ExperimentationManager.getStringValue unchanged. It
 * passes the feature id and default straight through, which is the same call
 * GetFeatureStringValueUseCaseImpl makes.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class GetFeatureStringFlagUseCaseImpl(
    private val experimentationManager: ExperimentationManager,
) : GetFeatureStringFlagUseCase {

    override fun execute(
        featureId: String,
        defaultValue: String,
    ): Flow<String> = experimentationManager.getStringValue(featureId, defaultValue)
}
