package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition

/**
 * Renders one widget card; the definition is fixed per instance, and the caller supplies the
 * modifier on each invoke.
 */
internal class WidgetCardContent(private val definition: WidgetDefinition<*>) {

    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        // WidgetComponent is inline: it wraps the content in a BaseCardLayout styled by the home widget style
        WidgetComponent(definition) {
            // The caller's modifier goes to the inner content, not to the card wrapper.
            TeldaDorWidgetContent(
                modifier = modifier
            )
        }
    }
}
