/*
 * Maps each Wi-Fi connection state that passes through _connectingResult to a password-step event
 * on the view model. Authenticated gives ConnectionSuccess, AuthFailed gives AuthenticationFailed,
 * and the three failure states give ConnectFailed. Any other state is only logged. Because TimeOut
 * counts as a failure, the TimeOut that the timeout coroutine emits ends up as ConnectFailed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns Wi-Fi connection states into step events. Disconnected, Unavailable and TimeOut all count
 * as a failed connection.
 */
class DongleWifiConnectionStateCollector(
    private val viewModel: DongleWifiPasswordViewModel
): FlowCollector<DongleConnectivityService.WifiConnectionState> {
    override suspend fun emit(value: DongleConnectivityService.WifiConnectionState) {
        // States not listed here, such as Idle and Connecting, reach the else branch and only
        // write a debug log.
        when (value) {
            DongleConnectivityService.WifiConnectionState.Authenticated -> {
                // Emit CONNECTED
                viewModel.emitEvent(
                    DongleWifiPasswordFlowStepDefinition.Event.ConnectionSuccess
                )
            }

            DongleConnectivityService.WifiConnectionState.Disconnected,
            DongleConnectivityService.WifiConnectionState.Unavailable,
            DongleConnectivityService.WifiConnectionState.TimeOut -> {
                // Emit CONNECTION FAILED
                viewModel.emitEvent(
                    DongleWifiPasswordFlowStepDefinition.Event.ConnectFailed
                )
            }

            // AuthFailed is kept out of the failure group, so a rejected password raises its own
            // event and not ConnectFailed.
            DongleConnectivityService.WifiConnectionState.AuthFailed -> viewModel.emitEvent(
                DongleWifiPasswordFlowStepDefinition.Event.AuthenticationFailed
            )

            else -> debug("\u2650\ufe0f Now state $value")
        }
    }
}
