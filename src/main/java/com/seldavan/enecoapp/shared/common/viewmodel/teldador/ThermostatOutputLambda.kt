/*
 * Assembles the thermostat screen's Output from the configuration container, preset label, color
 * family, view model state and settings flag. The navigation bar's actions depend only on the
 * settings flag, the stepper state is copied from state, and the content is chosen from data
 * presence, reported errors and load status. Only data without errors reaches
 * viewModel.setupOutput, which builds the normal content.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value

/**
 * Builds the thermostat [ThermostatControlViewModel.Output] from the configuration, preset label, color family,
 * state and whether the settings are available.
 */
class ThermostatOutputLambda(
    private val viewModel: ThermostatControlViewModelImpl
) {
    suspend operator fun invoke(
        container: CommonDataContainer<TeldaDorConfiguration>,
        label: TeldaDorPresetHelper.PresetLabel,
        colorFamily: TeldaDorColorFamily,
        state: ThermostatControlViewModelImpl.State,
        settingsEnabled: Boolean
    ): ThermostatControlViewModel.Output {
        // This value can be non-null while the container is still loading, so the branches below
        // test the data before the load status.
        val actualOrStaleData = container.actualOrStaleData

        // Navigation bar; the week schedule action is only shown once the settings are available
        val navigationBarDefinition = NavigationBarDefinition(
            title = Localization.teldador.thermostat.title(),
            actions = listOfNotNull(
                if (settingsEnabled) {
                    NavigationBarDefinition.Action(
                        id = "weekschedule",
                        image = ImageDefinition(
                            image = Images.CALENDAR_EDIT_24,
                            tint = ColorToken.ICON_PRIMARY.sharedColor,
                            size = Dimension(24, 24)
                        ),
                        onActionClicked = ThermostatControlViewModel.Event.OpenWeekSchedule
                    )
                } else {
                    // Dropped by listOfNotNull, so without settings the bar shows only the
                    // settings action.
                    null
                },
                NavigationBarDefinition.Action(
                    id = "open-settings",
                    image = ImageDefinition(
                        image = Images.SETTINGS_24,
                        tint = ColorToken.ICON_PRIMARY.sharedColor,
                        size = DimensionToken.SQUARE_ICON_M.value
                    ),
                    onActionClicked = if (settingsEnabled) {
                        // The settings action is always shown; it sends OpenSettings when settings
                        // are available and OpenPreSettings otherwise.
                        ThermostatControlViewModel.Event.OpenSettings
                    } else {
                        ThermostatControlViewModel.Event.OpenPreSettings
                    },
                    analyticsEvent = SelectButton(selectedContent = "Select")
                )
            ),
        )
        // Taken from state in every branch, so the stepper stays set even while the content shows
        // loading or an error.
        val stepperState = state.stepperState

        // Priority is missing data, then reported errors, then normal content. Example: no data,
        // not loading and failed gives Error with Refresh as its retry event.
        val content = when {
            actualOrStaleData == null -> when {
                // Loading is tested before failure, so a container that is both loading and failed
                // shows Loading; with neither, the content is Empty.
                container.isLoading -> ThermostatControlViewModel.Content.Loading
                container.isFailure -> ThermostatControlViewModel.Content.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(
                        ThermostatControlViewModel.Event.Refresh
                    )
                )
                else -> ThermostatControlViewModel.Content.Empty
            }

            // Only the first reported error is shown, and a reload in progress replaces the error
            // with Loading.
            !actualOrStaleData.errors.isNullOrEmpty() -> when {
                container.isLoading -> ThermostatControlViewModel.Content.Loading
                else -> ThermostatControlViewModel.Content.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(
                        ThermostatControlViewModel.Event.Refresh,
                        actualOrStaleData.errors.first()
                    )
                )
            }

            else -> {
                // The holiday-mode dialog flag comes from the view model's state, not from the
                // configuration.
                val showDialog = state.showHolidayModeDialog
                viewModel.setupOutput(
                    actualOrStaleData, showDialog, label, colorFamily, settingsEnabled
                )
            }
        }

        return ThermostatControlViewModel.Output(
            navigationBarProperties = navigationBarDefinition,
            currentTemperatureTitle = Localization.teldador.thermostat.control.title(),
            stepperState = stepperState,
            content = content
        )
    }
}
