/*
 * Draws a breakdown widget inside a clickable card, taking the click handler and analytics from
 * the definition, and picks the card body by the definition's kind: breakdown data, loading or
 * error. The card style and padding come from the app's breakdown widget style, and that same
 * style object is passed to BreakdownWidgetContent, which builds the inner body. Content renders
 * that body on its own, without the card, state bar or padding box.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.layout.BaseCardLayout
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> BreakdownTileContent(
    properties: WidgetDefinition<Event>,
    modifier: Modifier = Modifier
) {
    // Inside this block, padding and cardStyle resolve against the breakdown widget style, and
    // this@with refers to that style.
    with(appStyling.homeWidgetStyleProvider.breakdownWidgetStyle) {
        // Reuses the theme's padding and card style, with the state bar width set to 0.
        val style = WidgetDefinition.Style(
            padding = padding,
            stateBarWidth = 0,
            cardStyle = cardStyle
        )
        // Runs with a BreakdownWidgetDefinition receiver; BreakdownWidgetContent returns a
        // function that is then called with a plain Modifier.
        val content: @Composable BreakdownWidgetDefinition<Event>.() -> Unit = {
            BreakdownWidgetContent(
                definition = this,
                style = this@with
            )(Modifier)
        }
        BaseCardLayout(
            modifier = modifier.applyIf(false) { fillMaxHeight() },
            definition = CardDefinition(
                onClick = properties.onClick,
                analytics = CardDefinition.Analytics(properties.analytics.onClick)
            ),
            style = style.cardStyle
        ) {
            // Definition kinds outside these three match the else branch and leave the card empty.
            when (properties) {
                is BreakdownWidgetDefinition<*> -> ComponentLayout(properties = properties) { contentModifier ->
                    Row(modifier = contentModifier.fillMaxWidth()) {
                        val stateBar = properties.stateBar
                        // The bar is drawn only when the definition has one; its width comes from
                        // the local style.
                        if (stateBar != null) {
                            Box(
                                modifier = Modifier
                                    .background(stateBar.color.toColor(), RectangleShape)
                                    .width(style.stateBarWidth.dp)
                                    .fillMaxHeight()
                            )
                        }
                        Box(modifier = with(style.padding) {
                            Modifier.paddingModifier(
                                top = top,
                                leading = leading,
                                trailing = trailing,
                                bottom = bottom,
                            )
                        }) {
                            // The smart cast only gives BreakdownWidgetDefinition<*>, so an
                            // unchecked cast restores Event; erased generics mean it is not
                            // checked at runtime.
                            @Suppress("UNCHECKED_CAST")
                            content(properties as BreakdownWidgetDefinition<Event>)
                        }
                    }
                }

                is WidgetDefinition.Loading -> WidgetLoadingContent()

                is WidgetDefinition.Error -> WidgetErrorContent(
                    properties = properties.errorProperties
                )

                else -> {}
            }
        }
    }
}

/**
 * Passes the ComponentLayout modifier straight to BreakdownWidgetContent, using the theme's
 * breakdown style unless another is given.
 */
@Composable
internal fun <Event : AbstractEvent> BreakdownWidgetDefinition<Event>.Content(
    style: BreakdownWidgetDefinition.Style = appStyling.homeWidgetStyleProvider.breakdownWidgetStyle,
) {
    ComponentLayout(properties = this) {
        BreakdownWidgetContent(definition = this@Content, style = style)(it)
    }
}
