package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition

/**
 * Draws a breakdown widget definition with a fixed style chosen when this renderer is created.
 */
class BreakdownWidgetContent(
    private val style: BreakdownWidgetDefinition.Style,
) {
    @Composable
    operator fun invoke(definition: BreakdownWidgetDefinition<*>) {
        Content(definition, style)
    }
}
