/*
 * Runs the onboarding use case and turns its outcome into a success or failure event. The shared
 * transform forwards containers up to and including the first one that is not loading, and then
 * the flow ends.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformWhile

internal suspend fun TormeVikOnboardingViewModelImpl.onboardSmartVehicleFlow() =
    onboardSmartVehicleUseCase
        .execute()
        .transformWhile(commonDataLoadingTransform)
        .collectLatest { call ->
            // Success is checked first; any other state, such as loading, emits nothing.
            if (call.isSuccess) {
                emitEvent(TormeVikOnboardingViewModelEvent.OnOnboardingCallSuccess)
            } else if (call.isFailure) {
                emitEvent(TormeVikOnboardingViewModelEvent.OnOnboardingCallFailure)
            }
        }
