/*
 * Picks what the payment advice details area shows. Details output gets the details content with
 * the retry callback. Error output gets an error component with its error properties, padded by
 * the X_5 spacing token.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

class OutputContent(private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke(output: PaymentAdviceDetailsViewModel.Output) {
        // The when is a statement with no else branch, so any Output that is neither Details nor
        // Error draws nothing. onRetry only reaches the Details branch.
        when (output) {
            is PaymentAdviceDetailsViewModel.Output.Details -> DetailsContent(output, onRetry = onRetry)
            is PaymentAdviceDetailsViewModel.Output.Error -> ErrorComponent(
                properties = output.errorProperties,
                modifier = Modifier.padding(SpacingToken.X_5.spacingDp())
            )
        }
    }
}
