/*
 * Renders a usage total card: a composite circle graph showing the card's centre text and
 * subtitle, X_8 spacing, then a centred bottom text.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCard
import com.seldavan.enecoapp.ui.components.graphs.CompositeCircleGraphComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

import com.seldavan.enecoapp.ui.extensions.token.dp

class UsageTotalContent(
    val card: UsageTotalCard
) {

    @Composable
    operator fun ColumnScope.invoke() {

        // The centre text and subtitle come from the card data and are passed to the graph, which
        // draws them inside it.
        CompositeCircleGraphComponent(card.compositeGraph.properties, card.data.centerText, card.data.centerTextSubtitle)

        SpacingComponent(height = SpacingToken.X_8.dp)

        // Full width with centre alignment keeps the bottom text horizontally centred under the
        // graph, whatever its length.
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            AttributedTextComponent(card.data.bottomText)
        }
    }
}
