/*
 * Waits 1.5 seconds, then emits the event that marks the onboarding-success toast as displayed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun TormeVikOnboardingViewModelImpl.onboardSuccessToast() {
    delay(1.5.seconds)
    emitEvent(TormeVikOnboardingViewModelEvent.DidDisplayOnboardSuccessfulToast)
}
