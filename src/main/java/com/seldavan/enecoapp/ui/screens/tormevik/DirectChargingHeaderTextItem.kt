/*
 * Renders the direct charging header text as one lazy list item. The string comes from the default
 * view model output, and its look comes from the matching entry in the style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class DirectChargingHeaderTextItem(
    private val defaultOutput: TormeVikChargingSettingsViewModel.Output.Default,
    private val style: TormeVikChargingSettingsViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TextComponent(
            defaultOutput.directChargingHeaderText,
            style.directChargingHeaderTextStyle
        )
    }
}
