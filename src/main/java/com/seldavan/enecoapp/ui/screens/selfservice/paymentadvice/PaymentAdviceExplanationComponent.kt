/*
 * Wraps the Compose explanation card in a classic Android view. View code sets the five
 * state-backed properties, and because each one is Compose state, any assignment recomposes
 * Content, which passes the current values into ExplanationCard under the app theme.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.ui.components.SeldavanTheme

/**
 * JvmOverloads supplies the one-, two- and three-argument View constructors, so the view can be
 * created in code or inflated from XML.
 */
class PaymentAdviceExplanationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var titleVisible by mutableStateOf(false)
    var title by mutableStateOf<String?>(null)
    var explanationVisible by mutableStateOf(false)
    var explanation: AttributedText.Text by mutableStateOf("".attributed())
    var customerCareEnum by mutableStateOf(CustomerCareEnum.CUSTOMER_SERVICE)

    @Composable
    override fun Content() {
        SeldavanTheme {
            // explanationVisible shows the whole card and titleVisible its title, following
            // ExplanationCard's parameter order.
            ExplanationCard(explanationVisible, title, titleVisible, explanation, customerCareEnum)
        }
    }
}
