/*
 * Draws the body of the energy radar product detail sheet by passing the view model's card content
 * to the shared content component.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

object EnergyRadarProductDetailContent {

    @Composable
    operator fun invoke(
        output: EnergyRadarProductDetailViewModel.Output,
    ) {
        // The horizontal padding uses the X_5 spacing token, turned into dp by toDp.
        Box(modifier = Modifier.padding(horizontal = SpacingToken.X_5.toDp())) {
            // The title is hidden because EnergyRadarProductDetailTitle already draws it above
            // this content in the detail screen.
            EnergyRadarProductContentComponent(
                content = output.cardContent,
                titleVisible = false,
            )
        }
    }
}
