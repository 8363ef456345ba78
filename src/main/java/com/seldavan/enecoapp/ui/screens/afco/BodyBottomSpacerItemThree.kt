/*
 * Emits a spacer sized by the flow style's bodyBottomPadding as one lazy list item. Content can
 * only be called where a LazyItemScope receiver is available, such as inside an item block.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class BodyBottomSpacerItemThree(val style: AfcoFlowViewModel.Style) {

    @Composable
    fun LazyItemScope.Content() {
        SpacingComponent(height = style.bodyBottomPadding)
    }
}
