/*
 * Draws the empty state of the energy breakdown as one lazy-list item. It is a column filled with
 * the style's graph background and inset by the style's content padding, with the price graph
 * selector stacked above the inline message. Both come from the Empty output given at
 * construction. Style and output are fixed for each instance, so showing different data needs a
 * new instance.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class EmptyOutputItem(
    private val style: EnergyBreakdownDetailsViewModel.Style,
    private val empty: EnergyBreakdownDetailsViewModel.Output.Empty
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val padding = style.contentPadding
        // The background comes before the padding in the modifier chain, so the colour also fills
        // the padded border; swapping the two would leave the inset uncoloured.
        Column(
            modifier = Modifier
                .background(
                    style.graphBackgroundColor.toColor(),
                    shape = RectangleShape
                )
                .padding(
                    start = padding.leading.dp,
                    end = padding.trailing.dp,
                    top = padding.top.dp,
                    bottom = padding.bottom.dp,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            GraphPriceSelectorComponent(empty.priceGraphSelector)
            InlineMessageComponent(empty.errorMessage)
        }
    }
}
