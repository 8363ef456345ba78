/*
 * Suspend action that emits HasSeenIsma, with a null argument, to the onboarding view model only
 * when the flag is true; false or null emits nothing.
 */
package com.seldavan.enecoapp.ui.screens.mandate.onboarding

import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel

internal class IsmaSeenEffect(
    private val ismaSeen: Boolean?,
    private val model: MandateOnboardingViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (ismaSeen == true) {
            model.emitEvent(MandateOnboardingViewModel.Event.HasSeenIsma, null)
        }
    }
}
