/*
 * Declares the eligibility check for onboarding as a stream of wrapped yes/no results.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface IsEligibleForTormeVikOnboardingUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Boolean>>
}
