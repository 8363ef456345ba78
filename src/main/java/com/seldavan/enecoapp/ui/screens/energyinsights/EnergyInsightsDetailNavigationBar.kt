/*
 * Wraps the energy insights detail output so a screen can get its navigation bar definition by
 * invoking this object with the output.
 */
package com.seldavan.enecoapp.ui.screens.energyinsights

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel

object EnergyInsightsDetailNavigationBar {
    /**
     * Returns the definition the view model already built, so any change to bar items or their
     * events belongs in the view model.
     */
    @Composable
    operator fun invoke(
        output: EnergyInsightsDetailViewModel.Output,
    ): NavigationBarDefinition<EnergyInsightsDetailViewModel.Event> = output.navigationBarProperties
}
