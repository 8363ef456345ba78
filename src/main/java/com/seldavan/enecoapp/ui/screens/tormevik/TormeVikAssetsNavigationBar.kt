/*
 * Returns the navigation bar definition already held in the settings view model output,
 * output.navigationBarProperties, directly and without composing any UI of its own.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel

object TormeVikAssetsNavigationBar {

    @Composable
    operator fun invoke(output: TormeVikAssetsSettingsViewModel.Output): NavigationBarDefinition<TormeVikAssetsSettingsViewModel.Event> {
        return output.navigationBarProperties
    }
}
