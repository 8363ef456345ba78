/*
 * Shows the given TextImageContent through TextImageContentComponent, with the same X_8 top
 * spacing that ImageItem uses; the mandate screen adds it only when text image properties are
 * present.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.content.TextImageContentComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
fun TextImageItem(
    it: TextImageContent
) {
    TextImageContentComponent(
        properties = it,
        modifier = Modifier.padding(
            top = SpacingToken.X_8.spacingDp()
        )
    )
}
