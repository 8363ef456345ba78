/*
 * Adds one lazy-list item that shows the output's footer text through TextComponent, using the
 * footerTextStyle from the style object passed in separately.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyListScope
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal fun LazyListScope.FooterItem(
    defaultOutput: TormeVikChargingSettingsViewModel.Output.Default,
    style: TormeVikChargingSettingsViewModel.Style
) {
    item {
        TextComponent(
            text = defaultOutput.footer,
            style = style.footerTextStyle
        )
    }
}
