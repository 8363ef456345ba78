/*
 * Draws a button from the given definition using the style's third button style. The out
 * projection lets definitions for any PaymentAdviceViewModel.Event subtype be passed.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent

class ThirdButtonContent(private val style: PaymentAdviceViewModel.Style) {
    @Composable
    operator fun invoke(definition: ButtonDefinition<out PaymentAdviceViewModel.Event>) = ButtonComponent(
        definition,
        style = style.thirdButtonStyle
    )
}
