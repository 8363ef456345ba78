/*
 * Inserts a vertical gap below the direct charging header text in a lazy list. Its height comes
 * from the shared charging settings style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

class DirectChargingHeaderSpacingItem(
    private val style: TormeVikChargingSettingsViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SpacingComponent(height = style.directChargingHeaderTextBottomSpacing)
    }
}
