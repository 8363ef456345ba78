/*
 * Holds the screen's navigation bar and explanation definitions, both typed on the view model's
 * events, plus a function that maps a selected page index to an event or null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition

data class TormeVikOnboardingViewModelOutput(
    val navigationBarProperties: NavigationBarDefinition<TormeVikOnboardingViewModelEvent>,
    val explanationProperties: ExplanationDefinition<TormeVikOnboardingViewModelEvent>,
    val onPageSelectedEvent: (Int) -> TormeVikOnboardingViewModelEvent?
)
