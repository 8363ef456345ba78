/*
 * Draws a label centered inside a filled circle whose size and color come from the style. The
 * caller's modifier goes on an outer box, so the caller's layout changes leave the circle's own
 * size and clipping alone.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor

class NumberCircleComposable(
    val style: NumberCircleDefinition.Style,
    val definition: NumberCircleDefinition<*>,
) {
    @Composable
    fun Content(modifier: Modifier) {
        Box(modifier) {
            // The order of the modifiers matters. The size is fixed first, and the clip to a
            // circle comes before the background. That is why a plain rectangle fill still shows
            // as a circle, and why the loadable effect is clipped as well.
            Box(
                modifier = Modifier
                    .size(style.size)
                    .clip(CircleShape)
                    .loadable()
                    .background(style.backgroundColor.toColor(), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The definition's label is drawn with the style's value text style.
                TextComponent(
                    definition.label,
                    style.valueTextStyle,
                )
            }
        }
    }
}
