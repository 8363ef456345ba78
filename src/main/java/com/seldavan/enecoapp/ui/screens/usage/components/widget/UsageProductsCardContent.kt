/*
 * Renders a usage products card as a circle graph in a full-width box 180 dp tall, followed by X_8
 * spacing and a centred legend.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsCard
import com.seldavan.enecoapp.ui.components.graphs.MultiCircleGraphComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

import kotlin.math.min

import com.seldavan.enecoapp.ui.extensions.token.dp

class UsageProductsCardContent(
    val card: UsageProductsCard
) {

    /**
     * As an extension on ColumnScope it emits its children straight into the caller's Column, one
     * below another.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Box(
            modifier = Modifier.height(180.dp).fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            MultiCircleGraphComponent(card.compositeGraph.properties)
        }

        SpacingComponent(height = SpacingToken.X_8.dp)

        // The legend column count is the smaller of the data size and 2: one entry gives one
        // column, and three entries give two.
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            // At most two legend columns
            legendLayout(card, min(card.data.size, 2))
        }
    }
}
