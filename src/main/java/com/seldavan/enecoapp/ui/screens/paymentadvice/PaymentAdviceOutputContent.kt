/*
 * Chooses what to draw for a payment advice output: an advice, a no-advice case or an error, each
 * sent to its own renderer.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingToDp

object PaymentAdviceOutputContent {
    @Composable
    operator fun invoke(output: PaymentAdviceViewModel.Output) {
        // The Error case is the only one given padding here, using the X_5 spacing token converted
        // to dp. Advice and NoAdvice are passed on without any modifier.
        when (output) {
            is PaymentAdviceViewModel.Output.Advice -> AdviceContent(advice = output)
            is PaymentAdviceViewModel.Output.NoAdvice -> NoAdviceContent(advice = output)
            is PaymentAdviceViewModel.Output.Error -> ErrorComponent(
                properties = output.errorProperties,
                modifier = Modifier.padding(SpacingToken.X_5.spacingToDp()),
            )
        }
    }
}
