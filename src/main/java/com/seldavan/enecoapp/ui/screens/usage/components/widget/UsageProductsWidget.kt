package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsCard
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.resId
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * A composable function that displays the Usage Products Widget.
 *
 * @param card A UsageCardDefinition containing information to be displayed in the UsageProductsWidget.
 */
@Composable
fun UsageProductsWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>,
) {
    // Only UsageProductsCard content is rendered here; any other content type makes this widget
    // emit nothing, not even the header.
    val content = card.content
    if (content !is UsageProductsCard) {
        return
    }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        BaseUsageWidget(
            header = card.header,
            message = card.noDataMessage,
        ) {
            UsageProductsCardContent(card = content).run { invoke() }
        }
    }
}

/**
 * A composable function that displays the legend row for each product usage in UsageProductsWidget.
 *
 * @param modifier A Modifier to be applied to the legend row layout.
 * @param product The UsageProductsCard.Product to display in the legend row.
 * @param color The SharedColor associated with the product's graph representation.
 */
@Composable
private fun getLegendRow(
    modifier: Modifier = Modifier,
    product: UsageProductsCard.Product,
    color: SharedColor,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(20.dp).height(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With no icon, or an icon without a resource, the 20dp box stays empty so texts still
            // line up across rows.
            product.data.productIcon?.resId()?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.wrapContentWidth().fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(color.toColor()),
                )
            }
        }
        SpacingComponent(width = SpacingToken.X_2.toDp())
        AttributedTextComponent(
            text = product.data.legendText,
            modifier = Modifier.wrapContentWidth(),
        )
    }
}

/**
 * A composable function that displays the legend of the card in a layout of the given number of columns.
 *
 * @param card The UsageProductsCard containing data to display as usage products in the widget.
 * @param columns The number of columns for the legend layout. Defaults to 2.
 */
@Composable
internal fun legendLayout(
    card: UsageProductsCard,
    columns: Int = 2,
) {
    // Keyed on columns so the policy is rebuilt only when the column count changes, not on every
    // recomposition.
    val measurePolicy = remember(columns) {
        MeasurePolicy { measurables, constraints ->
            // Lays the legend rows out in a grid of equally wide cells
            val cellWidth = constraints.maxWidth / columns
            // Each row may shrink to zero but never grows past its cell, so a long legend text
            // wraps or clips inside its column instead of pushing into the next one.
            val placeables = measurables.map {
                it.measure(constraints.copy(minWidth = 0, maxWidth = cellWidth))
            }
            // Rows fill left to right; with 5 items and 2 columns this gives rows of 2, 2 and 1,
            // and the last row leaves its second cell empty.
            val rows = placeables.chunked(columns)
            // A row is as tall as its tallest item, so items of one row share a top edge and never
            // overlap the next row.
            val rowHeights = rows.map { row -> row.maxOf { it.height } }
            // Width always takes the full max width, so the grid needs a bounded width; height is
            // the sum of the row heights, and 0 when there are no items.
            layout(constraints.maxWidth, rowHeights.sum()) {
                var y = 0
                rows.forEachIndexed { rowIndex, row ->
                    row.forEachIndexed { columnIndex, placeable ->
                        placeable.placeRelative(columnIndex * cellWidth, y)
                    }
                    // Advance only after placing the whole row so every cell in a row starts at
                    // the same y.
                    y += rowHeights[rowIndex]
                }
            }
        }
    }
    // Legend colours are looked up by the same index as the data, so graphs must hold at least as
    // many entries as data or the lookup throws.
    Layout(
        content = {
            card.data.forEachIndexed { index, item ->

                getLegendRow(
                    modifier = Modifier.padding(SpacingToken.X_2.toDp()),
                    product = item,
                    color = card.compositeGraph.properties.graphs[index].style.activeColor,
                )
            }
        },
        modifier = Modifier,
        measurePolicy = measurePolicy,
    )
}
