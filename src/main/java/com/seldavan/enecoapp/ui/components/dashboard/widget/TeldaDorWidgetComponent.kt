/*
 * Renders the TeldaDor widget by nesting WidgetComponent, typed as TeldaDorWidgetDefinition,
 * inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.TeldaDorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Only WidgetComponent gets the modifier from ComponentLayout; TeldaDorWidgetContent is built with
 * a fresh Modifier and applied to the definition.
 */
@Composable
fun <Event : AbstractEvent> TeldaDorWidgetComponent(
    properties: WidgetDefinition<out Event>,
) = ComponentLayout(modifier = Modifier, properties = properties) { modifier ->
    WidgetComponent<TeldaDorWidgetDefinition<Event>, Event>(properties, modifier = modifier) { TeldaDorWidgetContent(Modifier)(it) }
}
