/*
 * Draws a full-width row that pushes a close image to its right edge, inset by the X_4 spacing
 * token, and calls onClose when the image is tapped; the mandate screen places it as the first
 * item of its list.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
fun CloseButtonItem(onClose: () -> Unit) {
    // Arrangement.End only moves the image to the right because fillMaxWidth stretches the row;
    // without it the row would just wrap the image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = SpacingToken.X_4.spacingDp()),
        horizontalArrangement = Arrangement.End
    ) {
        ImageComponent(
            properties = ImageDefinition(image = Images.CLOSE),
            modifier = Modifier.clickable(onClick = { onClose() })
        )
    }
}
