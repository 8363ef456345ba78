/*
 * Puts a 90-second limit on the Wi-Fi connection attempt. After the delay, if _connectingResult
 * still holds Idle or Connecting, it cancels _connectingJob and emits TimeOut, which
 * DongleWifiConnectionStateCollector reports as ConnectFailed. A result that has already reached
 * any other state is left as it is.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DongleWifiConnectionTimeoutCoroutine(private val viewModel: DongleWifiPasswordViewModel) {
    
    suspend operator fun invoke() {
        delay(90.seconds)
        debug("\u2650\ufe0f\ufe0f Time has passed with current value: '${viewModel._connectingResult.value}'")
        // Despite the name, these are the states that count as not yet finished. A result of
        // Authenticated or of any failure state stops the timeout from acting.
        val finishStates = listOf(DongleConnectivityService.WifiConnectionState.Idle, DongleConnectivityService.WifiConnectionState.Connecting)
        if (viewModel._connectingResult.value in finishStates) {
            debug("\u2650\ufe0f\ufe0f Idle or connecting, cancelling and emitting timeout")
            // The job is cancelled before TimeOut is emitted, so TimeOut is the last value this
            // coroutine sets.
            viewModel._connectingJob.cancel()
            // Then emit the timeout event
            viewModel._connectingResult.emit(DongleConnectivityService.WifiConnectionState.TimeOut)
        }
    }
}
