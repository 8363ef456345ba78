package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Runs in the view model's scope, so collection stops when that scope is cancelled; calling it
 * twice starts two collectors.
 */
internal fun StartViewModel.observeTeldaDorOnboardingState(
    model: AppModel
) {
    viewModelScope.launch {
        // Only true emissions trigger the transition; false values are dropped, and every true
        // emission sets it again.
        model.teldador.onboardingShownFlow.filter { it }.collect {
            transitionController.setTransition(StartViewModel.Transition.TELDADOR_ONBOARDING_START)
        }
    }
}
