/*
 * Configures the shared contact form for a solar panel intake request by passing localized texts,
 * analytics event names and a send function into ContactFormViewModelImpl. The class has no body
 * of its own, so the base class does all the work with these inputs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact

import kotlinx.coroutines.CoroutineScope as A_2

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.confirmation
import com.seldavan.enecoapp.shared.common.localization.contactBody
import com.seldavan.enecoapp.shared.common.localization.contactTitle
import com.seldavan.enecoapp.shared.common.localization.error
import com.seldavan.enecoapp.shared.common.localization.terms
import com.seldavan.enecoapp.shared.common.model.AppModel

/**
 * The solarHeatpumpCombination default of false gives the plain solar panel form. Only the body
 * text depends on this flag.
 */
class BuySolarPanelsContactFormViewModelImpl(
    scope: A_2,
    model: AppModel,
    solarHeatpumpCombination: Boolean = false
) : ContactFormViewModelImpl(
    Init(
        title = Localization.solarinsight.contactTitle(),
        text = if (solarHeatpumpCombination) {
            /**
             * This body is chosen when solarHeatpumpCombination is true. The title, terms and
             * messages are the same in both cases.
             */
            Localization.solarinsight.solarheatpump.body()
        } else {
            Localization.solarinsight.contactBody()
        },
        terms = Localization.solarinsight.solar.panels.terms(),
        events = Init.Events(
            send = "solar_panels_customer_details_send",
            cancel = "solar_panels_customer_details_cancel",
            dismiss = "solar_panels_customer_details_cancel",
            checkbox = "solar_panels_details_voorwaarden_check",
            success = "solar_panels_customer_details_success"
        ),
        sendRequest = model.solar::requestForIntake,
        successMessage = Localization.solarinsight.intake.confirmation(),
        errorMessage = Localization.solarinsight.intake.error()
    ),
    scope,
    model
)
