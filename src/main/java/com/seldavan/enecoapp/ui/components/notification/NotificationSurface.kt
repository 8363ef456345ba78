/*
 * Wraps the notification content in a Material Surface with the given shape, the style's elevation
 * in dp and the style's border. It then builds NotificationContent from the definition and close
 * callback and calls Content to draw it.
 */
package com.seldavan.enecoapp.ui.components.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
internal fun NotificationSurface(
    modifier: Modifier,
    style: NotificationDefinition.Style,
    shape: Shape,
    definition: NotificationDefinition<*>,
    onCloseClicked: () -> Unit
) {
    // Padding comes before border in the modifier chain, so the border modifier acts on the area
    // left inside the X_4 spacing rather than around it.
    Surface(
        modifier = modifier
            .padding(all = SpacingToken.X_4.spacingDp())
            .border(style.borderStyle),
        shape = shape,
        elevation = style.elevationStyle.elevation.dp
    ) {
        // The modifier given to the Surface applies only there; the inner row starts from a plain
        // Modifier.
        NotificationContent(
            style = style,
            definition = definition,
            modifier = Modifier,
            onCloseClicked = onCloseClicked
        ).Content()
    }
}
