/*
 * Renders the product card by handing the output's card content and the style's card content style
 * to the shared content component with the flag set to true.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel

@Composable
fun EnergyRadarProductCardContent(
    output: EnergyRadarProductViewModel.Output,
    style: EnergyRadarProductViewModel.Style,
) {
    EnergyRadarProductContentComponent(
        output.cardContent,
        true,
        style.cardContentStyle,
    )
}
