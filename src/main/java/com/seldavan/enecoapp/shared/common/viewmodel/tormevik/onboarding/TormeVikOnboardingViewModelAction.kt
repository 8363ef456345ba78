/*
 * Closed set of three onboarding actions; only StartOnboarding carries data, the token string it
 * is built with.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

sealed class TormeVikOnboardingViewModelAction {
    data object CloseAfterSuccessfulOnboard : TormeVikOnboardingViewModelAction()
    data class StartOnboarding(val token : String) : TormeVikOnboardingViewModelAction()

    data object Close : TormeVikOnboardingViewModelAction()
}
