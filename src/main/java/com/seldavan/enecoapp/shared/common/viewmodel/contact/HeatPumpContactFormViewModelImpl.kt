/*
 * Configures the shared contact form for a heat pump lead by passing localized texts, analytics
 * event names and productsModel's heatPumpLead send function into ContactFormViewModelImpl. All
 * behaviour comes from the base class. Unlike the solar form, it reports cancel and dismiss under
 * separate event names.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact

import kotlinx.coroutines.CoroutineScope as A_2

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.error
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.localization.terms
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel

/**
 * This class takes no variant flag, so the same texts are used every time it is built.
 */
class HeatPumpContactFormViewModelImpl(
    scope: A_2,
    model: AppModel
) : ContactFormViewModelImpl(
    Init(
        title = Localization.heatPump.contactForm.title(),
        text = Localization.heatPump.contactForm.body(),
        terms = Localization.heatPump.contactForm.terms(),
        events = Init.Events(
            send = "heatpump_pdp_cta_send_details",
            cancel = "heatpump_pdp_cta_cancel_intake",
            dismiss = "heatpump_pdp_cta_dismiss_intake",
            checkbox = "heatpump_checkbox_yes",
            success = "heatpump_pdp_toast_success"
        ),
        sendRequest = model.productsModel::heatPumpLead,
        successMessage = Localization.heatPump.contactForm.success(),
        errorMessage = Localization.heatPump.contactForm.error()
    ),
    scope,
    model
)
