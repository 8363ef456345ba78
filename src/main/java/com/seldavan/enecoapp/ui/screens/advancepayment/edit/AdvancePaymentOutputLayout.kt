/*
 * Maps each SteppingInstallmentAmountViewModel output state to what is drawn: a loading indicator
 * for Loading, an empty-state component built from the error's view model for Error, or the
 * payment editor for CanChange. Every state is drawn inside one full-size box with the primary
 * background colour, with content aligned to the top-left.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.screens.advance_check.info.component.AdvanceCheckEmptyStateComponent
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.component.AdvancePaymentComponent

import androidx.compose.ui.Alignment

object AdvancePaymentOutputLayout {
    @Composable
    operator fun invoke(output: SteppingInstallmentAmountViewModel.Output) {
        // Filling both width and height makes the background cover the whole area even when the
        // child, such as the loading indicator, is small.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Any other output subtype falls into else and draws nothing, so only the empty
            // background box shows; a new Output subtype needs its own branch here to be
            // displayed.
            when (output) {
                is SteppingInstallmentAmountViewModel.Output.Loading -> LoadingComponent()
                is SteppingInstallmentAmountViewModel.Output.Error -> AdvanceCheckEmptyStateComponent(
                    viewModel = output.viewModel,
                )
                is SteppingInstallmentAmountViewModel.Output.CanChange -> AdvancePaymentComponent(
                    output = output
                )
                else -> Unit
            }
        }
    }
}
