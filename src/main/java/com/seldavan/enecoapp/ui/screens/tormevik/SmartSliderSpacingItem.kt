/*
 * Adds one lazy-list item that holds only a SpacingComponent, with its height taken from the
 * style's smartSliderBottomSpacing.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyListScope
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

internal fun LazyListScope.SmartSliderSpacingItem(
    style: TormeVikChargingSettingsViewModel.Style
) {
    item {
        SpacingComponent(height = style.smartSliderBottomSpacing)
    }
}
