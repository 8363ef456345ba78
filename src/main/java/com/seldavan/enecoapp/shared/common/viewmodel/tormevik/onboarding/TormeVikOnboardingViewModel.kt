/*
 * Binds the onboarding output, event and action types to AbstractViewModel; concrete subclasses
 * must supply the behaviour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class TormeVikOnboardingViewModel : AbstractViewModel<TormeVikOnboardingViewModelOutput, TormeVikOnboardingViewModelEvent, TormeVikOnboardingViewModelAction>()
