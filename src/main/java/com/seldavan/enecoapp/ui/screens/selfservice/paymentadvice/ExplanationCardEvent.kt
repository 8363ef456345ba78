package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Events that can be triggered by the explanation card.
 */
sealed class ExplanationCardEvent : AbstractEvent() {
    /**
     * Opens customer care.
     */
    data class OpenCustomerCare(val customerCare: CustomerCareEnum) : ExplanationCardEvent()
}
