package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphComponent

/**
 * Draws a breakdown widget definition with a fixed style chosen when this renderer is created.
 */
class BreakdownWidgetContent(
    private val style: BreakdownWidgetDefinition.Style,
) {
    @Composable
    operator fun invoke(definition: BreakdownWidgetDefinition<*>) {
        BreakdownWidgetContent(definition, style)(Modifier)
    }
}

/**
 * Renders the content of a breakdown widget, including a donut graph component.
 * The modifier handed to the returned content is applied to the outer column.
 *
 * @param definition The definition containing properties for the breakdown graph.
 * @param style The style definition containing styling for the donut graph.
 */
fun BreakdownWidgetContent(
    definition: BreakdownWidgetDefinition<*>,
    style: BreakdownWidgetDefinition.Style
): @Composable (Modifier) -> Unit = { modifier ->
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the properties and donut graph styling are forwarded; the Column fills the full
        // width and height of whatever bounds the caller gives, and centres the graph horizontally
        // in them.
        DonutGraphComponent(definition.properties, style.donutGraphDefinition)
    }
}
