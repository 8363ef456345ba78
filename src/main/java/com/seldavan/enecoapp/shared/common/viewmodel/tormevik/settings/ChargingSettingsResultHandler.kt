/*
 * Maps each stage of a Unit result onto the view model: Loading sets isLoading and clears
 * putError, Failure and Empty clear isLoading and store putScheduleError(), and Success emits
 * Close after a short delay.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal class ChargingSettingsResultHandler(
    private val viewModel: TormeVikChargingSettingsViewModelImpl,
) {
    suspend operator fun invoke(data: CommonDataContainer<Unit>) {
        when (data) {
            is CommonDataContainer.Success -> {
                // Success does not touch state, so isLoading keeps whatever Loading last set while
                // this half-second pause runs before Close is emitted.
                delay(0.5.seconds)
                viewModel.emitEvent(TormeVikChargingSettingsViewModel.Event.Close)
            }
            is CommonDataContainer.Loading -> viewModel.state.update {
                it.copy(isLoading = true, putError = null)
            }
            is CommonDataContainer.Failure, is CommonDataContainer.Empty -> viewModel.state.update {
                it.copy(
                    isLoading = false,
                    putError = viewModel.putScheduleError()
                )
            }
        }
    }
}
