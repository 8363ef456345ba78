/*
 * Draws the badge as an elevated circular surface in the style's badge background color, with
 * BadgeContent inside. A custom layout modifier shifts it toward the top-right. ChatButton
 * composes it inside AnimatedVisibility and passes that scope in.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor

class BadgeVisibilityContent(
    val style: ChatButtonDefinition.Style,
    val definition: ChatButtonDefinition<*>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val layoutModifier = Modifier.layout { measurable: Measurable, constraints: Constraints ->
            val placeable = measurable.measure(constraints)
            // Offset from the measured width: at density 2, an 18 dp badge is 36 px wide, so x =
            // 36 - 24 = 12 px, a 6 dp shift right.
            val x = placeable.width - 12.dp.toPx()
            // The reported size stays the measured size, so the shift only moves where the badge
            // draws, not the space the parent reserves for it.
            layout(width = placeable.width, height = placeable.height) {
                // A negative y lifts the badge 4 dp above its slot. Both offsets are truncated to
                // whole pixels by toInt.
                placeable.place(x = x.toInt(), y = (-4).dp.toPx().toInt())
            }
        }

        Surface(
            modifier = layoutModifier,
            shape = CircleShape,
            color = style.badgeBackgroundColor.toColor(),
            elevation = style.elevation.elevation.dp,
            content = { BadgeContent(definition, style)() }
        )
    }
}
