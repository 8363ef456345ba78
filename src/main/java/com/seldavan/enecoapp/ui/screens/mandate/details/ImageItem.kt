/*
 * Centers the image described by the given ImageDefinition across the full width, with X_8 spacing
 * above it; the mandate screen shows it only when the content carries an image definition.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
fun ImageItem(
    it: ImageDefinition
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        ImageComponent(
            modifier = Modifier.padding(top = SpacingToken.X_8.spacingDp()),
            properties = it
        )
    }
}
