package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Use case that checks if the user is eligible for dongle onboarding.
 * Returns true when the current status is ONBOARDING_READY.
 */
interface IsEligibleForDongleOnboardingUseCase {
   /**
    * Loading and non-success states pass through unchanged via mapSuccess.
    */
   fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Boolean>>
}
