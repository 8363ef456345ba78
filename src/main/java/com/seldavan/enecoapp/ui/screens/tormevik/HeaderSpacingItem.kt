/*
 * Adds a spacer below the main header text in the charging settings lazy list. Its height is read
 * from the header bottom spacing in the style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class HeaderSpacingItem(
    private val style: TormeVikChargingSettingsViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SpacingComponent(height = style.headerTextBottomSpacing)
    }
}
