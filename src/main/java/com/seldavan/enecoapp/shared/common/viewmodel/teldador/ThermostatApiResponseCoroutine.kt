/*
 * Turns a thermostat API response into UI feedback: success advances the stepper, and failure
 * emits a general error notification.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

internal suspend fun ThermostatControlViewModelImpl.thermostatApiResponseCoroutine(response: ApiResponse<*>) {
    // A failure sends the notification through the action handler's event stream and leaves the
    // stepper state unchanged.
    when(response) {
        is Success -> updateStepperState(ThermostatControlViewModel.StepperState.SUCCESS)
        is Failure -> actionHandler.events.emit(ThermostatControlViewModel.Event.ShowNotification(
            TeldaDorCommonViewModelHelper.generalErrorNotification
        ))
    }
}
