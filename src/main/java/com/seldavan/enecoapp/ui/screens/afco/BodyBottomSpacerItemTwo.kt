/*
 * Fills one lazy list item with empty vertical space as tall as the style's bodyBottomPadding. The
 * LazyItemScope receiver means Content is only callable from inside a lazy list item's content
 * lambda.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class BodyBottomSpacerItemTwo(val style: AfcoFlowViewModel.Style) {

    @Composable
    fun LazyItemScope.Content() {
        SpacingComponent(height = style.bodyBottomPadding)
    }
}
