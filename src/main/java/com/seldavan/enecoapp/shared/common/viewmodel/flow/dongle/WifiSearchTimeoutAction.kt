/*
 * Waits a fixed one-minute search window, then sets the view model's loading state to Completed or
 * UnableToFindNetworks based on whether networks were found.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

private suspend fun WifiSearchTimeoutAction(viewModel: DongleWifiSelectionViewModel) {
    val searchTimeout = 1.minutes
    delay(searchTimeout)

    // The flag is read only after the delay, so networks found at any point within the minute
    // count.
    if (viewModel._foundNetworks.value) {
        debug("♐️️ DongleWifiSelection - Found networks!")
        viewModel._loadingState.value = DongleWifiSelectionViewModel.LoadingState.Completed
    } else {
        debug("♐️️ DongleWifiSelection - Unable to find networks!")
        viewModel._loadingState.value = DongleWifiSelectionViewModel.LoadingState.UnableToFindNetworks
    }
}
