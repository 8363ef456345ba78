/*
 * Removes attributes by delegating straight to ExperimentationManager.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation.attributes

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import com.seldavan.enecoapp.shared.repository.experimentation.GrowthbookAttribute
import org.koin.core.annotation.Single

@Single
class RemoveAttributesUseCaseImpl(
    private val experimentationManager: ExperimentationManager
) : RemoveAttributesUseCase {
    override fun execute(vararg keys: GrowthbookAttribute) {
        // The spread operator re-expands the vararg array, so the manager gets the same keys as
        // separate arguments; a call with no keys still reaches the manager.
        experimentationManager.removeAttributes(*keys)
    }
}
