package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

class HasTeldaDorCollector(private val viewModel: TeldadorOnboardingViewModelImpl) {

    suspend fun collect() {
        // Only true values trigger a fetch, and transformLatest cancels an in-flight fetch when a
        // newer true arrives.
        viewModel._hasTeldaDor.filter { it }.transformLatest {
            when (val thermostatResult = viewModel.connectivityService.getThermostatConfiguration()) {
                is CommonDataContainer.Success -> {
                    // Success and Failure are handled alike: stale data from a failed fetch is
                    // still published and saved, and it may be null.
                    viewModel._configuration.value = thermostatResult.actualOrStaleData
                    emit(thermostatResult.actualOrStaleData)
                }

                is CommonDataContainer.Failure -> {
                    viewModel._configuration.value = thermostatResult.actualOrStaleData
                    emit(thermostatResult.actualOrStaleData)
                }
            }
        }
            .collect {
                viewModel.saveConfiguration(it)
            }
    }
}
