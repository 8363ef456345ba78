/*
 * Calls reset on the view model's connectivity object; nothing else happens here.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

internal suspend fun resetConnectivity(viewModel: DongleConnectivityDebugViewModelImpl) {
    viewModel.connectivity.reset()
}
