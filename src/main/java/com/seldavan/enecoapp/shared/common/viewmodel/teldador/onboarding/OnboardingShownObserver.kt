/*
 * Watches the TeldaDor onboarding flag and, each time it emits true, asks StartViewModel to open
 * the TeldaDor onboarding. False values are dropped.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

class OnboardingShownObserver(
    private val appModel: AppModel,
    private val startViewModel: StartViewModel,
) {
    /**
     * Suspends while collecting and returns only when the flag flow completes or the coroutine is
     * cancelled, so call it from a coroutine that may run that long.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        TeldaDorOnboardingHelper(appModel).showOnboarding
            .filter { showOnBoarding -> showOnBoarding }
            .collect {
                startViewModel.emitEvent(StartViewModel.Event.Action(StartViewModel.Action.OpenTeldaDorOnboarding))
            }
    }
}
