/*
 * Adds one lazy-list item for the smart slider: LoadableContent takes the output's
 * smartSliderDefinition and passes the definition it yields to SliderComponentContent.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyListScope
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

internal fun LazyListScope.SmartSliderItem(defaultOutput: TormeVikChargingSettingsViewModel.Output.Default) {
    item {
        LoadableContent(loadable = defaultOutput.smartSliderDefinition) { definition ->
            SliderComponentContent(properties = definition)
        }
    }
}
