/*
 * Keeps a Modifier so a network selection step can later be shown from its definition alone,
 * handing both to DongleWifiSelectionFlowStepComponent.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition

class DongleWifiSelectionFlowStepWrapper(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(definition: DongleWifiSelectionFlowStepDefinition) {
        DongleWifiSelectionFlowStepComponent(modifier, definition)
    }
}
