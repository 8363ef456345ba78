/*
 * Renders the body of a payment-advice card: an optional title, a rich-text description and a
 * right-aligned chat button. The four display values are fixed when the class is constructed. Its
 * Content extension must be called inside a Box's scope. It lays the parts out in a column with
 * uniform spacing. Tapping the button sends an event that opens customer care.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds only immutable values, so each instance always draws the same card content.
 */
class PaymentAdviceCardContent(
    private val showTitle: Boolean,
    private val title: String?,
    private val description: AttributedText,
    private val customerCare: CustomerCareEnum,
) {
    @Composable
    fun BoxScope.Content() {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp())
        ) {
            // The title needs both the flag set and a non-null, non-empty title. If showTitle is
            // true but the title is null or empty, nothing is drawn. The isNullOrEmpty check also
            // lets title pass as a non-null String.
            if (showTitle && !title.isNullOrEmpty()) {
                TextComponent(
                    text = title,
                    style = FontToken.BODY_L_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY)
                )
            }
            AttributedTextComponent(description)
            // A full-width Box with CenterEnd alignment pushes the chat button to the right edge
            // of the column.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                ChatButtonComponent(
                    properties = ChatButtonDefinition(
                        onClick = ExplanationCardEvent.OpenCustomerCare(
                            customerCare = customerCare,
                        ),
                    ),
                )
            }
        }
    }
}
