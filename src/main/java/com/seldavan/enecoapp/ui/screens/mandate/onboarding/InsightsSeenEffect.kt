/*
 * Suspend action that emits HasSeenInsights, with a null argument, to the onboarding view model
 * only when the flag is true; false or null emits nothing.
 */
package com.seldavan.enecoapp.ui.screens.mandate.onboarding

import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel

internal class InsightsSeenEffect(
    private val insightsSeen: Boolean?,
    private val model: MandateOnboardingViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (insightsSeen == true) {
            model.emitEvent(MandateOnboardingViewModel.Event.HasSeenInsights, null)
        }
    }
}
