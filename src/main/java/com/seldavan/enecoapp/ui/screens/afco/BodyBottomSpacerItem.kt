/*
 * Adds a vertical gap to a lazy list, with its height taken from the bottom padding of the flow
 * style's body. The Content extension on LazyItemScope can only be called from inside an item's
 * scope.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class BodyBottomSpacerItem(val style: AfcoFlowViewModel.Style) {

    @Composable
    fun LazyItemScope.Content() {
        SpacingComponent(height = style.bodyBottomPadding)
    }
}
