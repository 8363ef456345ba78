/*
 * Fills a lazy list item with empty space as tall as the style's titleBottomPadding. It can be
 * called only inside a lazy item's scope.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class TitleSpacerItemTwo(val style: AfcoFlowViewModel.Style) {

    @Composable
    fun LazyItemScope.Content() {
        SpacingComponent(height = style.titleBottomPadding)
    }
}
