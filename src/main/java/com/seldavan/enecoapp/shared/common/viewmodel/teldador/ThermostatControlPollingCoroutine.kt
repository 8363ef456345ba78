/*
 * Drives thermostat updates: successful step lists from state are waited on, debounced, sent as a
 * polling side effect, and each response goes to the response handler.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private suspend fun ThermostatControlViewModelImpl.thermostatControlPollingCoroutine() {
    val thermostatSteps =
        stateFlow.map { it.updateStatus.steps }.filterSuccess()
            .onEach { thermostatStepperWaitCoroutine(it) }
    // Changes that arrive within one second collapse into a single request carrying the latest
    // steps.
    val debounced = thermostatSteps.debounce(1.seconds)
    val responses = debounced.map { subStepsPayloads ->
        if (subStepsPayloads.isEmpty()) {
            // An empty step list skips the request and yields a failure, which raises the error
            // notification.
            Failure(NoContentError(IllegalStateException()))
        } else {
            val sideEffectPayload = SetThermostatSideEffectPayload(subStepsPayloads)
            updateStepperState(ThermostatControlViewModel.StepperState.POLLING)
            startPolling(scope, CommonSideEffect.SetThermostat(sideEffectPayload))
        }
    }
    responses.collectLatest { thermostatApiResponseCoroutine(it) }
}
