/*
 * Maps each advance-payment error to the string resource the user sees. Two errors share one
 * message, and any value not listed in the when falls back to the generic error title.
 * AdvancePaymentUpdateErrorPopupWindow uses it to fill its error text.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import androidx.annotation.StringRes

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum

@StringRes
fun AdvancePaymentErrorEnum.getStringResource(): Int = when (this) {
    AdvancePaymentErrorEnum.CANNOT_CHANGE_YEAR_INVOICE_NEARBY -> R.string.l_intermediate_error_fourteenThousandSixhundredSixtyOne
    AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR,
    AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_BOUNDARIES -> R.string.l_intermediate_error_fifteenThousandFivehundredNinetySix // CannotChangePaymentAmountError & CannotChangePaymentBoundaries
    AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_TOO_LOW -> R.string.l_intermediate_error_fifteenThousandSixhundredNine // CannotChangePaymentTooLow
    AdvancePaymentErrorEnum.CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE -> R.string.l_intermediate_error_elevenThousandOnehundredEleven // CannotChangeErrorTariffStructure
    AdvancePaymentErrorEnum.CANNOT_LOWER_NEED_METER_READINGS -> R.string.l_intermediate_error_fifteenThousandFourhundredOne // CannotLowerNeedMeterReadings
    AdvancePaymentErrorEnum.CANNOT_LOWER_DEBT_COLLECTION -> R.string.l_intermediate_error_fifteenThousandFourhundred // CannotLowerDebtCollection
    else -> R.string.l_intermediate_error_title
}
