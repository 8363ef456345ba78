/*
 * A composable function value that returns an output's navigationBarProperties unchanged, as a
 * navigation bar definition typed to the view model's Event; it can run only during composition.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel

val TormeVikNavigationBarMapper: @Composable (TormeVikChargingSettingsViewModel.Output) -> NavigationBarDefinition<TormeVikChargingSettingsViewModel.Event> =
    { output -> output.navigationBarProperties }
