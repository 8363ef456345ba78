package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition

/**
 * Layout for an error widget, rendered through the widget component.
 *
 * @param definition The base widget definition.
 * @param style The style definition for the error widget.
 */
fun ErrorWidgetLayout(
    definition: WidgetDefinition<*>,
    style: ErrorWidgetDefinition.Style
): @Composable (Modifier) -> Unit = { modifier ->
    WidgetComponent(
        modifier = modifier,
        properties = definition,
        style = WidgetDefinition.Style(style.padding, 0, style.cardStyle),
        content = ErrorWidgetContent(style)
    )
}
