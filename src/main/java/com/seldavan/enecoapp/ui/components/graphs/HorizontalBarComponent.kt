/*
 * Draws a bar as two stacked boxes: a full-width track in the style's background colour, with a
 * fill box drawn over it from the start edge. Both boxes use the style's height and corner radius,
 * so the fill's rounded ends line up with the track.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.HorizontalBarDefinition
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun HorizontalBarComponent(
    properties: HorizontalBarDefinition,
    style: HorizontalBarDefinition.Style = properties.provideStyle(appStyling),
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(style.height.dp)
            .background(
                color = style.backgroundColor.toColor(),
                shape = style.radius.toRoundedCornerShape(),
            ),
    ) {
        // fillMaxWidth takes a fraction of the track, so a value of 0.25 fills a quarter of it and
        // 1 covers the whole track.
        Box(
            modifier = Modifier
                .fillMaxWidth(properties.value)
                .height(style.height.dp)
                .background(color = properties.color.toColor(), shape = style.radius.toRoundedCornerShape()),
        )
    }
}
