@file:JvmName("ExplanationCardKt")

package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import org.koin.compose.koinInject

@Composable
fun ExplanationCard(
    explanationVisible: Boolean,
    title: String?,
    showExplanation: Boolean,
    explanation: AttributedText,
    customerCareEnum: CustomerCareEnum
) {
    val activityBridge = koinInject<ActivityBridge>()
    val context = LocalContext.current

    // The handler is rebuilt on every recomposition and reads activityBridge, context and
    // customerCareEnum from the current composition.
    val onEvent: ActionAware<ExplanationCardEvent> =
        object : ActionAware<ExplanationCardEvent> {
            // input is ignored; only the event type decides what happens.
            override fun emitEvent(event: ExplanationCardEvent, input: Any?) {
                when (event) {
                    is ExplanationCardEvent.OpenCustomerCare -> {
                        // Uses the customerCareEnum parameter, not the one carried by the event,
                        // so the event's toast value has no effect here.
                        activityBridge.openCustomerCare(context, customerCareEnum)
                    }
                }
            }
        }
    ActionAwareEventHandler(onEvent) {
        // Only the first argument is named; the rest are positional, so showExplanation, title and
        // explanation must stay in this order.
        PaymentAdviceCardContent(
            explanationVisible = explanationVisible,
            showExplanation,
            title,
            explanation,
            customerCareEnum
        )
    }
}
