/*
 * Offers two ways to show the dongle Wi-Fi network selection step. The component version puts
 * DongleWifiSelectionFlowStepContent inside ComponentLayout, with the definition supplying
 * properties and content. The screen version puts DongleWifiSelectionFlowStepWrapper inside
 * ScreenLayout, bound to a flow-step view model. Unlike the password step, this definition takes
 * no event type parameter.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The style defaults to what the definition provides from appStyling, so callers may leave it out.
 */
@Composable
fun DongleWifiSelectionFlowStepComponent(
    modifier: Modifier,
    output: DongleWifiSelectionFlowStepDefinition,
    style: DongleWifiSelectionFlowStepDefinition.Style = output.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = output,
        content = {
            DongleWifiSelectionFlowStepContent(style, output)(it)
        },
    )
}

@Composable
fun <Step, Event : AbstractEvent> DongleWifiSelectionFlowStepLayout(
    modifier: Modifier = Modifier,
    viewModel: AbstractFlowStepViewModel<Step, DongleWifiSelectionFlowStepDefinition, Event>,
    onAction: (FlowViewModel.Action) -> Unit,
) {
    ScreenLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
        onAction = onAction,
        content = {
            DongleWifiSelectionFlowStepWrapper(modifier)(it)
        },
    )
}
