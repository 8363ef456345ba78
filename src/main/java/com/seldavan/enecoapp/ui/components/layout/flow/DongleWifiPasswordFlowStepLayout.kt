/*
 * Offers two ways to show the dongle Wi-Fi password step. DongleWifiPasswordFlowStepComponent
 * places DongleWifiPasswordFlowStepContent inside ComponentLayout, using the definition as both
 * properties and content source. DongleWifiPasswordFlowStepLayout places
 * DongleWifiPasswordFlowStepWrapper inside ScreenLayout, driven by a flow-step view model. Flow
 * actions are forwarded to onAction.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * When no style is passed, it is taken from the definition via the shared appStyling.
 */
@Composable
fun <Event : AbstractEvent> DongleWifiPasswordFlowStepComponent(
    modifier: Modifier,
    output: DongleWifiPasswordFlowStepDefinition<Event>,
    style: DongleWifiPasswordFlowStepDefinition.Style = output.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = output,
        content = {
            DongleWifiPasswordFlowStepContent(style, output)(it)
        },
    )
}

/**
 * The view model's definition type is fixed to the step's own Event. The Event type parameter
 * belongs only to the view model's events.
 */
@Composable
fun <Step, Event : AbstractEvent> DongleWifiPasswordFlowStepLayout(
    modifier: Modifier = Modifier,
    viewModel: AbstractFlowStepViewModel<Step, DongleWifiPasswordFlowStepDefinition<DongleWifiPasswordFlowStepDefinition.Event>, Event>,
    onAction: (FlowViewModel.Action) -> Unit,
) {
    ScreenLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor()
        ),
        onAction = onAction,
        content = {
            DongleWifiPasswordFlowStepWrapper(modifier)(it)
        },
    )
}
