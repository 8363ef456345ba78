/*
 * Puts the default shimmer inside a Box so the caller's modifier can set its size and position.
 */
package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShimmerComponent(
    modifier: Modifier
) {

    Box(modifier = modifier) {
        BaseShimmerComponent()
    }
}
