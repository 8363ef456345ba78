/*
 * Renders a price breakdown output with the style read from the holder. Only the Default output is
 * drawn; any other output renders nothing.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel

class PriceBreakdownContent(
    private val styleHolder: MutableState<PriceBreakdownViewModel.Style>
) {
    @Composable
    operator fun invoke(output: PriceBreakdownViewModel.Output) {
        if (output is PriceBreakdownViewModel.Output.Default) {
            // Reading styleHolder.value during composition makes this recompose when the style
            // state is replaced.
            DefaultPriceBreakdown(output, styleHolder.value)
        }
    }
}
