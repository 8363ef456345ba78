/*
 * Shows a toast as a Material Snackbar whose look comes from ToastProperties. The corner shape is
 * built from the border radius, colours are converted from tokens, and elevation comes from the
 * app styling's extra-large token. The body is drawn by ToastContent.
 */
package com.seldavan.enecoapp.ui.components.toast

import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun ToastComponent(
    properties: ToastProperties,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the border and the Snackbar, so the outline follows the same rounded
    // corners.
    val shape = properties.border.radius.toRoundedCornerShape()

    // Padding comes before border in the chain, so the outline sits inside the spacing margin.
    // Thickness is read as dp.
    val surfaceModifier = modifier
        .padding(SpacingToken.X_4.toDp())
        .border(
            width = properties.border.thickness.dp,
            color = properties.border.color.toColor(),
            shape = shape
        )
    Snackbar(
        modifier = surfaceModifier,
        shape = shape,
        backgroundColor = properties.backgroundColor.toColor(),
        contentColor = properties.foregroundColor.toColor(),
        elevation = appStyling.elevationProvider.elevationStyle(ElevationToken.X_LARGE).elevation.dp
    ) {
        ToastContent(properties)
    }
}
