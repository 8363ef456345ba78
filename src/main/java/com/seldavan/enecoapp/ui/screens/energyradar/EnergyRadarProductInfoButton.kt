/*
 * Provides the tooltip icon button for an energy radar product card. Each tap logs an analytics
 * event and then runs the caller's click action.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent

class EnergyRadarProductInfoButton(
    private val properties: EnergyRadarProductContentDefinition.Properties<*>,
    private val style: EnergyRadarProductContentDefinition.Style,
) {

    @Composable
    fun TooltipButton(
       onClick: () -> Unit,
    ) {
       // The icon comes from the properties and the look from the style's tooltip button style.
       IconButtonComponent(
           definition = properties.tooltipIcon,
           style = style.tooltipButtonStyle,
       ) {
           onTooltipClick(onClick)
       }
    }

    private companion object {
        fun onTooltipClick(onClick: () -> Unit) {
            // The event name is the same whatever product the properties describe.
            sendEvent("energyradar_info_gas")
            // The caller's action runs only after the event has been sent.
            onClick()
        }
    }
}
