/*
 * Supplies the onboarding navigation bar definition by returning the one already held in the view
 * model output. It draws nothing itself and builds nothing new.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelOutput

object TormeVikOnboardingNavigationBar {
    @Composable
    operator fun invoke(output: TormeVikOnboardingViewModelOutput): NavigationBarDefinition<TormeVikOnboardingViewModelEvent> = output.navigationBarProperties
}
