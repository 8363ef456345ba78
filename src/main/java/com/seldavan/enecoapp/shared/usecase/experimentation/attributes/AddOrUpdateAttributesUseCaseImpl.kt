/*
 * Adds or updates attributes by passing the whole map unchanged to the injected
 * ExperimentationManager, with no filtering or checks of its own.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation.attributes

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import com.seldavan.enecoapp.shared.repository.experimentation.GrowthbookAttribute
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance, so every caller reaches the same manager.
 */
@Single
class AddOrUpdateAttributesUseCaseImpl(
    private val experimentationManager: ExperimentationManager
) : AddOrUpdateAttributesUseCase {
    override fun execute(attributes: Map<GrowthbookAttribute, String>) {
        experimentationManager.addOrUpdateAttributes(attributes)
    }
}
