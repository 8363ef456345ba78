/*
 * Builds the shared error view and toasts used by the thermostat screens, and starts a reload of
 * the smart-heat configuration. errorProperties uses the texts of a configuration error when they
 * are present and localized defaults otherwise, and its retry button sends back the event the
 * caller passed in. The two refresh overloads end in the same refreshSmartHeatConfiguration call;
 * one reaches the thermostat model through AppModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationError

object TeldaDorCommonViewModelHelper {

    /**
     * Title and message fall back on their own: when error is null, or either of its texts is
     * null, that field gets the localized default. With no error given, both defaults are shown.
     * The button always reads "try again" and emits refreshEvent when clicked.
     */
    fun <Event : AbstractEvent> errorProperties(
        refreshEvent: Event,
        error: TeldaDorConfigurationError? = null
    ): ErrorComponentDefinition<Event> {
        return ErrorComponentDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = error?.title ?: Localization.teldador.thermostat.error.title(),
            message = error?.message ?: Localization.teldador.thermostat.error.body(),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.tryagain(),
                onClick = refreshEvent
            )
        )
    }

    /**
     * This is a getter, so each read builds a new toast with the localized text current at that
     * moment. The same holds for the success toast below.
     */
    val generalErrorNotification: ToastViewModel
        get() = ToastViewModel.error(
            message = Localization.teldador.thermostat.notification.message()
        )

    val generalSuccessNotification: ToastViewModel
        get() = ToastViewModel.success(
            message = Localization.teldador.thermostat.notification.success()
        )

    /**
     * Both overloads do the same thing; this one lets callers that only hold AppModel start the
     * reload.
     */
    fun refresh(model: AppModel) {
        model.teldaDorModel.refreshSmartHeatConfiguration()
    }

    fun refresh(model: TeldaDorModel) {
        model.refreshSmartHeatConfiguration()
    }
}
