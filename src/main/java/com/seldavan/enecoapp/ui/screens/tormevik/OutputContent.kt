/*
 * Chooses how to draw a settings output by its runtime type, giving the default or the error
 * drawing the view model's style, read at composition time.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel

class OutputContent(
    private val viewModel: TormeVikChargingSettingsViewModel
) {
    @Composable
    operator fun invoke(data: TormeVikChargingSettingsViewModel.Output) {
        when (data) {
            is TormeVikChargingSettingsViewModel.Output.Default -> DefaultOutput(data, viewModel.style)
            is TormeVikChargingSettingsViewModel.Output.Error -> ErrorOutput(data, viewModel.style)
        }
    }

}
