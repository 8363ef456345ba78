/*
 * Fixes the stepper's bounds at 5 to 30, its mapper and its text style, so callers supply only the
 * amount, the holiday-mode flag and range, and a color family.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceMapper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * Builds the stepper input for the target temperature, limited to 5 to 30.
 */
class StepperInputLambda {
    /**
     * Plus and minus both follow holidayModeEnabled, so both buttons are enabled only while it is
     * true; holidayModeRange is cast unchecked, so its elements must be nullable instant pairs.
     */
    suspend operator fun invoke(
        amount: DecimalAmount,
        holidayModeEnabled: Boolean,
        holidayModeRange: List<*>,
        colorFamily: TeldaDorColorFamily,
    ): StepperDefinition.Input = StepperDefinition.Input.decimalAmountInput(
        amount = amount,
        minAmount = DecimalAmount(5, 0),
        maxAmount = DecimalAmount(30, 0),
        plusEnabled = holidayModeEnabled,
        minusEnabled = holidayModeEnabled,
        decimalAmountMapper = PaymentAdviceMapper(14),
        holidayModeRange = holidayModeRange as List<Pair<SharedInstant, SharedInstant>?>?,
        amountTextStyle = FontToken.HEADING_L,
        amountTextColor = colorFamily.foregroundColor
    )
}
