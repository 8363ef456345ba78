/*
 * Draws one dashboard widget from a WidgetDefinition, choosing what to show from the definition's
 * runtime type. Every case sits inside an outer ComponentLayout. For an ErrorWidgetDefinition, a
 * nested ComponentLayout holds a full-width column with an optional coloured state bar and a
 * padded content box. The padding and the content's look both come from the style parameter, which
 * defaults to the app-wide error widget style.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Accepts any definition whose event type is a subtype of Event, so callers can pass narrower
 * definitions without casting.
 */
@Composable
internal fun <Event : AbstractEvent> ErrorWidgetComponent(
    definition: WidgetDefinition<out Event>,
    modifier: Modifier = Modifier,
    style: ErrorWidgetDefinition.Style = appStyling.homeWidgetStyleProvider.errorWidgetStyle
) {
    ComponentLayout(modifier, definition) {
        // Branches are checked in order, so a definition matching Loading or Error is handled
        // there before the ErrorWidgetDefinition branch is tried; any other type leaves the outer
        // layout empty.
        when (definition) {
            is WidgetDefinition.Loading -> WidgetLoadingContent()
            is WidgetDefinition.Error -> WidgetErrorContent(definition.errorProperties)
            is ErrorWidgetDefinition -> {
                // The lambda's argument is extended with fillMaxWidth rather than replaced, so the
                // modifier the layout passes down is kept.
                ComponentLayout(properties = definition) {
                    // The optional state bar is emitted before the padded box, so it comes first
                    // in the column.
                    Column(
                        modifier = it.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The state bar is only drawn when the definition provides one
                        definition.stateBar?.let { stateBar ->
                            Box(
                                Modifier
                                    .background(stateBar.color.toColor(), RectangleShape)
                                    .width(appStyling.homeWidgetStyleProvider.widgetStyle.stateBarWidth.dp)
                                    .fillMaxHeight()
                            )
                        }

                        Box(
                            Modifier.paddingModifier(
                                top = style.padding.top,
                                bottom = style.padding.bottom,
                                leading = style.padding.leading,
                                trailing = style.padding.trailing
                            )
                        ) {
                            // ErrorWidgetContent(style) returns a callable, which is then invoked
                            // with the definition to draw the body.
                            ErrorWidgetContent(style)(definition)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
