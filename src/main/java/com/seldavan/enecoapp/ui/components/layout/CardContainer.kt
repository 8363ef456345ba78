/*
 * Builds a composable that waits for a Modifier and then draws a card Surface whose shape, color
 * and elevation come from the style, with no border. Click handling and analytics are left to
 * ClickableCardContent. Returning a lambda lets the caller supply the modifier later.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal fun CardContainer(
    style: CardDefinition.Style,
    definition: CardDefinition<*>,
    handler: AnalyticsHandler,
    content: @Composable () -> Unit
): @Composable (Modifier) -> Unit =
    { modifier ->
        Surface(
            modifier = modifier,
            shape = style.radius.toRoundedCornerShape(),
            color = style.backgroundColor.toColor(),
            border = null,
            elevation = style.elevationStyle.elevation.dp
        ) {
            ClickableCardContent(definition, handler, content)
        }
    }
