/*
 * Sends every value of the view model's _connectingResult to a DongleWifiConnectionStateCollector,
 * which turns each Wi-Fi state into a step event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

class DongleWifiConnectingResultCollector(private val viewModel: DongleWifiPasswordViewModel) {
    
    suspend operator fun invoke() {
        viewModel._connectingResult
            .collect(
                DongleWifiConnectionStateCollector(
                    viewModel
                ),
            )
    }
}
