/*
 * Lists the events the onboarding view model can take in, as a sealed hierarchy under
 * AbstractEvent; only OnPageSelected and StartOnboarding carry data, a page number and a token.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch,
 * so each new subtype must be handled there.
 */
sealed class TormeVikOnboardingViewModelEvent : AbstractEvent() {
    data object DidDisplayToast : TormeVikOnboardingViewModelEvent()
    data class OnPageSelected(val page: Int) : TormeVikOnboardingViewModelEvent()
    data object OnOnboardingCallSuccess : TormeVikOnboardingViewModelEvent()
    data object OnOnboardingCallFailure : TormeVikOnboardingViewModelEvent()
    data object LinkTokenRetrievalFailed : TormeVikOnboardingViewModelEvent()
    data object DidDisplayOnboardSuccessfulToast : TormeVikOnboardingViewModelEvent()
    data object OnStartOnboardingSelected : TormeVikOnboardingViewModelEvent()
    data object OnEnodeFlowCompletion : TormeVikOnboardingViewModelEvent()
    data object OnEnodeFlowFailure : TormeVikOnboardingViewModelEvent()
    data object Close : TormeVikOnboardingViewModelEvent()
    /**
     * Shares its name and token field with the action StartOnboarding but is a separate type, so
     * one cannot be passed where the other is expected.
     */
    data class StartOnboarding(val token: String) : TormeVikOnboardingViewModelEvent()
}
