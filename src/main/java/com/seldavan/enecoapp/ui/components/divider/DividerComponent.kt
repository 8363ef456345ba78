/*
 * Draws a horizontal divider that is always 1dp thick and full width, coloured from the given
 * divider style, which defaults to the low-emphasis token's style.
 */
package com.seldavan.enecoapp.ui.components.divider

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun DividerComponent(
    modifier: Modifier = Modifier,
    style: DividerDefinition.Style = DividerToken.LOW_EMPHASIS.style,
) {
    val color = style.color.toColor()

    // Full width is applied first and the caller's modifier is chained after it, so a caller can
    // add padding or tags on top of the full-width line.
    Divider(
        thickness = 1.dp,
        color = color,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
    )
}
