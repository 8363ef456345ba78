/*
 * Shows disclaimer text in the details style's disclaimer text style, capped at three lines.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class DisclaimerTextContent(private val style: PaymentAdviceDetailsViewModel.Style) {
    @Composable
    operator fun invoke(text: String) {
        // Both paddings come from the style as dp values. Vertical padding is applied before
        // horizontal padding, and both lie outside the text.
        TextComponent(
            text = text,
            style = style.textDisclaimerStyle,
            modifier = Modifier
                .padding(vertical = style.graphTextVerticalPadding.dp)
                .padding(horizontal = style.graphTextHorizontalPadding.dp),
            maxLines = 3
        )
    }
}
