/*
 * Shows the product detail title when one is there.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

object EnergyRadarProductDetailTitle {
    @Composable
    operator fun invoke(
        output: EnergyRadarProductDetailViewModel.Output,
    ) {
        // Nothing is drawn while data is null or when the loaded properties have no title.
        output.cardContent.data?.title?.let { AttributedTextComponent(it) }
    }
}
