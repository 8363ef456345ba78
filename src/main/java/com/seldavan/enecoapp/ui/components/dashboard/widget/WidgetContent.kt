/*
 * Maps a widget definition to the composable that draws it, choosing by the definition's runtime
 * type. The modifier is fixed when the object is built and is handed to whichever child is chosen,
 * so one instance can render many definitions with the same layout.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition

internal class WidgetContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke(definition: WidgetDefinition<*>) {
        // Branches are checked top to bottom, so the first matching type wins; a definition of any
        // other type emits no UI at all.
        when (definition) {
            is ProductUsageDefinition<*> ->
                ProductUsageComponent(
                    properties = definition,
                    modifier = modifier,
                )
            is ErrorWidgetDefinition<*> ->
                ErrorWidgetComponent(
                    definition = definition,
                    modifier = modifier,
                )
            is BreakdownWidgetDefinition<*> ->
                BreakdownTileContent(
                    properties = definition,
                    modifier = modifier,
                )
            else -> {
                // Other widget types render nothing
            }
        }
    }
}
