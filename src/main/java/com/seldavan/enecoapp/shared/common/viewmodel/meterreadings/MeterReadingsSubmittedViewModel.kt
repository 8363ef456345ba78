/*
 * Base for the screen shown after meter readings are submitted: its state is a title and body, and
 * subclasses report close-icon and close-button taps.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

abstract class MeterReadingsSubmittedViewModel :
    AbstractViewModel<MeterReadingsSubmittedViewModel.Output, VoidEvent, Unit>() {

    data class Output(
        val title: String,
        val body: String,
    )

    abstract fun trackCloseIconClick()
    abstract fun trackCloseButtonClick(buttonText: String)

}
