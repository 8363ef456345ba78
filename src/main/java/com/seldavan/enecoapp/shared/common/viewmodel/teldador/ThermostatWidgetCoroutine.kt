/*
 * Derives the home widget output from one configuration container, using the data when it is
 * present and falling back to the container's loading and failure flags when it is absent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * The widget for one configuration snapshot: reported errors first (a loader while reloading),
 * then not activated, onboarding not finished (no widget), or the thermostat itself.
 */
internal suspend fun TeldaDorWidgetCommonViewModelImpl.thermostatWidgetCoroutine(
    container: CommonDataContainer<TeldaDorConfiguration>,
    holidayActive: Boolean,
    setPointPresetId: Int?
): TeldaDorWidgetCommonViewModel.Output {
    val data = container.actualOrStaleData
    if (data != null) {
        val errors = data.errors
        // Only the first reported error decides the error widget, and an empty list counts as no
        // error.
        if (!errors.isNullOrEmpty()) {
            // While reloading, the loader hides the earlier error.
            return if (container.isLoading) {
                TeldaDorWidgetCommonViewModel.Output.Widget(WidgetDefinition.Loading(
                    "teldador_widget_key")
                )
            } else {
                getErrorWidget(errors.first())
            }
        }
    }

    return if (data != null) {
        if (!data.isActive) {
            // Not activated yet
            getThermostatNotActivatedWidget(holidayActive)
        } else if (!data.isOnboardingPhaseFinished(3)) {
            // Until isOnboardingPhaseFinished(3) holds, the widget stays empty.
            return TeldaDorWidgetCommonViewModel.Output.Empty
        } else {
            getThermostatWidget(data, setPointPresetId)
        }
    } else if (container.isLoading) {
        TeldaDorWidgetCommonViewModel.Output.Widget(WidgetDefinition.Loading(
            "teldador_widget_key")
        )
    } else if (container.isFailure) {
        // With no data and a failed load, the generic error widget is shown and no specific error
        // is passed.
        getErrorWidget()
    } else {
        TeldaDorWidgetCommonViewModel.Output.Empty
    }
}
