/*
 * Adds a gap below the inline message in the charging settings lazy list. The style's inline
 * message bottom padding is used as the spacer height.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class InlineMessageBottomSpacingItem(
    private val style: TormeVikChargingSettingsViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SpacingComponent(height = style.inlineMessageBottomPadding)
    }
}
