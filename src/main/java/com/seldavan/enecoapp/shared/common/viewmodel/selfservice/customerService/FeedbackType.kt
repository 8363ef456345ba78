/*
 * Names the feedback options, including the case where no feedback form is offered.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService

enum class FeedbackType {
    DYNAMIC_PRICING, GENERAL, UNAVAILABLE
}
