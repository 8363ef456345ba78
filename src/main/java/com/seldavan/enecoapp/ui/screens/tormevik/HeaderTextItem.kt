/*
 * Renders the main header of the charging settings list as one lazy item. It pairs the default
 * output's header string with the header text style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class HeaderTextItem(
    private val defaultOutput: TormeVikChargingSettingsViewModel.Output.Default,
    private val style: TormeVikChargingSettingsViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TextComponent(
            defaultOutput.headerText,
            style.headerTextStyle
        )
    }
}
