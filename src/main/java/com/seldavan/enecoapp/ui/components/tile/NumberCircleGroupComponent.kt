/*
 * Lays out a row of number circles above a footer text, inside the shared component layout, with
 * gaps taken from the group's style.
 */
package com.seldavan.enecoapp.ui.components.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * The style defaults to the definition's own pick from appStyling, so callers pass one only to
 * override it.
 */
@Composable
fun <Event : AbstractEvent> NumberCircleGroupComponent(
    properties: NumberCircleGroupDefinition<Event>,
    style: NumberCircleGroupDefinition.Style = properties.provideStyle(appStyling)
) {
    ComponentLayout(modifier = Modifier, properties = properties) { modifier ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Spacing values are plain numbers turned into dp. A horizontalSpacing of 8 puts 8.dp
            // between neighbouring circles, and verticalSpacing sets the gap between this row and
            // the footer.
            Row(
                horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Circles are drawn in list order. An empty list leaves an empty row, but the
                // footer still shows.
                properties.items.forEach { numberCircleDefinition ->
                    NumberCircleComponent(numberCircleDefinition)
                }
            }
            TextComponent(
                text = properties.footer,
                style = style.footerTextStyle
            )
        }
    }
}
