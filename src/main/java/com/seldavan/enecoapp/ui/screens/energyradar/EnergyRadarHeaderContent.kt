/*
 * Renders the energy radar header as a column holding the title above the subtitle, both
 * attributed texts.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

@Composable
internal fun EnergyRadarHeaderContent(
    header: EnergyRadarProductViewModel.Output.Header,
    style: EnergyRadarProductViewModel.Style,
) {
    // The gap comes from the style value read as dp, so a headerContentVerticalSpacing of 8 puts 8
    // dp between title and subtitle.
    Column(
        verticalArrangement = Arrangement.spacedBy(style.headerContentVerticalSpacing.dp),
        content = {
            AttributedTextComponent(header.title)
            AttributedTextComponent(header.subtitle)
        },
    )
}
