/*
 * Keeps a Modifier so a password step can later be shown from its definition alone, handing both
 * to DongleWifiPasswordFlowStepComponent.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition

class DongleWifiPasswordFlowStepWrapper(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(definition: DongleWifiPasswordFlowStepDefinition<*>) {
        DongleWifiPasswordFlowStepComponent(modifier, definition)
    }
}
