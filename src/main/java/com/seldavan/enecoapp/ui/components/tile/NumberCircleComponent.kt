/*
 * Draws one numbered circle: a box sized and tinted from the definition's style, with the label
 * centred inside. A loading twin keeps the same size and background but shows a shimmer instead of
 * the label. Both emit nothing when the definition has no style.
 */
package com.seldavan.enecoapp.ui.components.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> NumberCircleComponent(
    properties: NumberCircleDefinition<Event>
) {
    // A null style skips the whole circle, label included. Clipping to CircleShape before the
    // rectangular background is what makes the background show as a round disc.
    properties.style?.let { style ->
        Box(
            modifier = Modifier
                .size(style.size)
                .clip(CircleShape)
                .loadable()
                .background(style.backgroundColor.toColor(), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            TextComponent(
                text = properties.label,
                style = style.valueTextStyle
            )
        }
    }
}

@Composable
fun <Event : AbstractEvent> NumberCircleLoadingComponent(
    properties: NumberCircleDefinition<Event>
) {
    properties.style?.let { style ->
        Box(
            modifier = Modifier
                .size(style.size)
                .clip(CircleShape)
                .background(style.backgroundColor.toColor(), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The shimmer takes the circle's own size, so switching to the loaded circle does not
            // shift the layout.
            ShimmerComponent(modifier = Modifier.size(style.size))
        }
    }
}
