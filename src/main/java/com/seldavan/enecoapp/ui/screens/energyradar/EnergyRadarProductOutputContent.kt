/*
 * Renders the product view model's output through Content.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel

object EnergyRadarProductOutputContent {

    /**
     * The output is passed on unchanged.
     */
    @Composable
    operator fun invoke(
        output: EnergyRadarProductViewModel.Output,
    ) = Content(
        output = output,
    )
}
