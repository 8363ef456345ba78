/*
 * Declares the customer care chat screen's state. It takes no events (VoidEvent) and emits no
 * actions (Unit), only an Output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.customercare

import com.seldavan.enecoapp.shared.common.domain.chat.ChatState
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

abstract class CustomerCareViewModel : AbstractViewModel<CustomerCareViewModel.Output, VoidEvent, Unit>() {

    /**
     * chatState may be null. personalisation carries a JavaScript snippet that is built by the
     * implementation.
     */
    data class Output(
        val chatState: ChatState?,
        val url: String,
        val personalisation: String,
    )
}
