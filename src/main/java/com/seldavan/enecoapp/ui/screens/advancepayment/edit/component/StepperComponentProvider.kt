/*
 * Supplies Compose previews with one sample Stepper state for the advance-payment stepper. The
 * item getter derives a whole-number amount and a currency symbol from a fixed CurrencyAmount and
 * styles each text through attributed font and color tokens. It sets the button and error flags by
 * comparing that amount against 40 and 120, and values wraps the item in a one-element sequence.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.perMonth
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

class StepperComponentProvider :
    PreviewParameterProvider<SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<SteppingInstallmentAmountViewModel.Event>> {

    /**
     * A getter rather than a stored value, so each access builds a fresh Stepper instance.
     */
    val item: SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<SteppingInstallmentAmountViewModel.Event>
        get() {
            // Only the whole part is kept, as an Int, and its string serves as both the shown
            // amount and the disabled-colored placeholder.
            val amount = CurrencyAmount(8000).whole.toInt()
            // orEmpty turns a missing symbol into empty text before it is styled.
            val currency = CurrencyFormatter.currencySymbol(CurrencyAmount(8000)).orEmpty()
            return SteppingInstallmentAmountViewModel.Output.CanChange.Stepper(
                currency = currency.attributed(
                    fontToken = FontToken.HEADING_M,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                amount = amount.toString().attributed(
                    fontToken = FontToken.HEADING_M,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                placeholder = amount.toString().attributed(
                    fontToken = FontToken.HEADING_M,
                    colorToken = ColorToken.LEGACY_TEXT_DISABLED
                ),
                label = Localization.steppingInstallmentAmount.perMonth().attributed(
                    fontToken = FontToken.BODY_S_DEFAULT,
                    colorToken = ColorToken.TEXT_LOW_EMPHASIS
                ),
                showErrorColors = amount > 40,
                isIncrementEnabled = amount < 120,
                isDecrementEnabled = amount <= 40 || amount >= 120,
                incrementButtonProperties = ButtonDefinition(
                    icon = Images.MINUS,
                    state = if (amount < 120) ComponentState.ACTIVE else ComponentState.DISABLED,
                    onClick = SteppingInstallmentAmountViewModel.Event.Increment
                ),
                decrementButtonProperties = ButtonDefinition(
                    icon = Images.PLUS,
                    state = if (amount > 40) ComponentState.ACTIVE else ComponentState.DISABLED,
                    onClick = SteppingInstallmentAmountViewModel.Event.Decrement
                ),
                onValueChanged = SteppingInstallmentAmountViewModel.Event.StepperValueChanged,
                onFocusChanged = SteppingInstallmentAmountViewModel.Event.StepperFocusChanged
            )
        }

    /**
     * A single element, so each preview that uses this provider renders once.
     */
    override val values: Sequence<SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<SteppingInstallmentAmountViewModel.Event>>
        get() = sequenceOf(item)
}
