/*
 * Adds one lazy-list item for the boost slider: LoadableContent takes the output's
 * boostSliderDefinition and passes the definition it yields to SliderComponentContent.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyListScope
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

internal fun LazyListScope.BoostSliderItem(defaultOutput: TormeVikChargingSettingsViewModel.Output.Default) {
    item {
        LoadableContent(loadable = defaultOutput.boostSliderDefinition) { definition ->
            SliderComponentContent(properties = definition)
        }
    }
}
