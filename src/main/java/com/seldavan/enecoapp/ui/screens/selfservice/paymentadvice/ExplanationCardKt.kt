@file:JvmName("ExplanationCardKt")

package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.layout.CardLayout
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
                        // so the event's customerCare value has no effect here.
                        activityBridge.openCustomerCare(context, customerCareEnum)
                    }
                }
            }
        }
    ActionAwareEventHandler(onEvent) {
        // When not visible nothing is emitted, so the card leaves no layout space; showExplanation
        // decides whether the title shows.
        if (explanationVisible) {
            CardLayout {
                with(PaymentAdviceCardContent(showExplanation, title, explanation, customerCareEnum)) { Content() }
            }
        }
    }
}
