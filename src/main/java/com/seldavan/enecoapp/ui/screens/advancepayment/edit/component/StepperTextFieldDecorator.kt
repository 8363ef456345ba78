/*
 * Draws the decoration of a stepper text field. It shows the stepper's placeholder while the
 * shared text state is empty, followed by the input field that the caller passes in as
 * innerTextField.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

class StepperTextFieldDecorator(
    private val textState: MutableState<CharSequence>,
    private val stepper: SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<SteppingInstallmentAmountViewModel.Event>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Show the placeholder only while the field is empty
            if (textState.value.isEmpty()) {
                AttributedTextComponent(stepper.placeholder)
            }
        }

        // Called after the Row on every recomposition, whatever the text, so the editable content
        // always appears; without this call only the placeholder would show.
        innerTextField()
    }
}
