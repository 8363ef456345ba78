/*
 * Shows energy radar product content that may still be loading.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

/**
 * Event is generic so each view model can supply its own event type. The default style comes from
 * the app styling provider's card content style.
 */
@Composable
fun <Event : AbstractEvent> EnergyRadarProductContentComponent(
    content: Loadable<out EnergyRadarProductContentDefinition.Properties<out Event>, out Event>,
    titleVisible: Boolean = true,
    style: EnergyRadarProductContentDefinition.Style = appStyling.viewModelStyleProvider.energyRadarProductStyle.cardContentStyle,
) = LoadableContent(
    loadable = content
) {
    // titleVisible is forwarded unchanged, so a caller that draws the title itself can hide it
    // here.
    EnergyRadarProductContentLayout(
        properties = it,
        style = style,
        titleVisible = titleVisible,
    )
}
