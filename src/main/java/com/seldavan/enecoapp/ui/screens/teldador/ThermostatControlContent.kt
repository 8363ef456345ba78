/*
 * Maps the thermostat control view model's output to UI by its content type. Control content goes
 * to an overloaded Content together with the current temperature title and stepper state, errors
 * go to ErrorState, and loading goes to LoadingState.
 */
package com.seldavan.enecoapp.ui.screens.teldador

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.ui.components.layout.ErrorState

@Composable
fun Content(data: ThermostatControlViewModel.Output) {
    when (val content = data.content) {
        is ThermostatControlViewModel.Content.Control -> {
            Content(content, data.currentTemperatureTitle, data.stepperState)
        }

        is ThermostatControlViewModel.Content.Error -> {
            ErrorState(properties = content.errorProperties)
        }

        is ThermostatControlViewModel.Content.Loading -> {
            LoadingState()
        }

        else -> {

        }
    }
}
