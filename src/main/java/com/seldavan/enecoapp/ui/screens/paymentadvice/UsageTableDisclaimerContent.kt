/*
 * Shows usage table disclaimer text in the disclaimer text style, capped at three lines.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class UsageTableDisclaimerContent(
    private val style: PaymentAdviceDetailsViewModel.Style,
    private val details: PaymentAdviceDetailsViewModel.Output.Details
) {
    @Composable
    operator fun invoke(text: String) {
        // Horizontal padding comes from the details output, not from the style, and no vertical
        // padding is added. Changing spacing therefore means changing
        // usageTableDisclaimerTextHorizontalPadding on the details.
        TextComponent(
            text = text,
            style = style.textDisclaimerStyle,
            modifier = Modifier.padding(horizontal = details.usageTableDisclaimerTextHorizontalPadding.dp),
            maxLines = 3
        )
    }
}
