/*
 * Chooses what the breakdown screen body shows by matching the Output subtype, then passes it with
 * the shared style to the Content, Error or Empty composable.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel

class OutputContent(
    private val style: EnergyBreakdownDetailsViewModel.Style
) {
    @Composable
    operator fun invoke(output: EnergyBreakdownDetailsViewModel.Output) {
        when(output) {
            is EnergyBreakdownDetailsViewModel.Output.Default -> Content(output, style)
            is EnergyBreakdownDetailsViewModel.Output.Error -> Error(output, style)

            is EnergyBreakdownDetailsViewModel.Output.Empty -> Empty(output, style)
        }
    }
}
