/*
 * Pushes the loaded thermostat configuration into the view model's teldaDorModel once the view
 * model reports that a TeldaDor exists; collect suspends until the hasTeldaDor flow completes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class HasTeldaDorCollector(private val viewModel: TeldadorOnboardingViewModelImpl) {

    suspend fun collect() {
        // Only true values start work, and transformLatest cancels an unfinished wait when another
        // true arrives, so only the newest one delivers.
        viewModel._hasTeldaDor.filter { it }.transformLatest {
            // first suspends until a container that is not loading arrives, then stops reading the
            // configuration flow.
            when (val thermostatResult = viewModel._teldaDorConfiguration.first { !it.isLoading }) {
                is CommonDataContainer.Success -> {
                    // Success and Failure are handled alike: stale data from a failed fetch is
                    // still saved, and it may be null.
                    emit(thermostatResult.actualOrStaleData)
                }

                is CommonDataContainer.Failure -> {
                    emit(thermostatResult.actualOrStaleData)
                }

                else -> {}
            }
        }
            .collect {
                // A null configuration leaves the model untouched.
                it?.let { configuration -> viewModel.teldaDorModel.setConfiguration(configuration) }
            }
    }
}
