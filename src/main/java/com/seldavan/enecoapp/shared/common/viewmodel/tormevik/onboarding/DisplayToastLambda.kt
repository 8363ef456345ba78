/*
 * Suspends for 1.5 seconds, then emits DidDisplayToast; if the caller is cancelled during the
 * delay, no event is sent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun TormeVikOnboardingViewModelImpl.displayToast() {
    delay(1.5.seconds)
    emitEvent(TormeVikOnboardingViewModelEvent.DidDisplayToast)
}
