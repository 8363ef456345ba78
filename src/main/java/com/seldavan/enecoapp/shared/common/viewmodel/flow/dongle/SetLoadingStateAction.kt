/*
 * Switches the Wi-Fi selection view model's loading state to Loading.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

private fun SetLoadingStateAction(viewModel: DongleWifiSelectionViewModel) {
    viewModel._loadingState.value = DongleWifiSelectionViewModel.LoadingState.Loading
}
