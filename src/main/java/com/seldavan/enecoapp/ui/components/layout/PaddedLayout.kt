/*
 * Draws content in a Box inset on every side by the X_5 spacing token.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun PaddedLayout(
    modifier: Modifier = Modifier,
    content: @Composable (BoxScope.() -> Unit)
) {
    // The padding is chained after the caller's modifier, so any size or background the caller
    // sets covers the padded area.
    val effectiveModifier = modifier.padding(SpacingToken.X_5.toDp())

    Box(modifier = effectiveModifier) {
        // The content runs in BoxScope, so children can use Box alignment.
        content()
    }
}
