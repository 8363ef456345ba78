package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import kotlinx.coroutines.cancel
import kotlin.coroutines.coroutineContext

class DongleWifiConnectCoroutine(private val viewModel: DongleWifiPasswordViewModel) {
    
    suspend operator fun invoke() {
        // Returns at once when no SSID is stored. A missing password is sent as an empty string.
        val ssid = viewModel.dongleOnboardingSessionRepository.getSsid() ?: return
        // Every connection state is forwarded straight into _connectingResult.
        viewModel.dongleConnectivityService.connectToWifi(
            ssid, viewModel.dongleOnboardingSessionRepository.getPassword() ?: ""
        ).collect(viewModel._connectingResult)
        // The connection flow has completed, so the surrounding coroutine is no longer needed
        coroutineContext.cancel()
    }
}
