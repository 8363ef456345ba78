/*
 * Adds a spacer to a lazy list whose height is the style's titleBottomPadding, giving the gap that
 * follows a title.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class TitleSpacerItem(val style: AfcoFlowViewModel.Style) {

    @Composable
    fun LazyItemScope.Content() {
        SpacingComponent(height = style.titleBottomPadding)
    }
}
