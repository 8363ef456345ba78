/*
 * Chooses which installment-amount menu action to offer, based on an account's advance payment
 * advice and limits. Both inputs are optional. The computed property is evaluated again on each
 * read and holds no state of its own.
 */
package com.seldavan.enecoapp.shared.common.model.advancepayment

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType

data class AdvancePaymentsDataModel(
    val advancePaymentAdvice: AdvancePaymentAdvice? = null,
    val advancePaymentLimits: AdvancePaymentLimits? = null
) {

    val installmentAmountMenuItemAction: InstallmentAmountMenuItemAction
        get() {
            // Without limits, the elvis branch returns CannotUpdate with customerCare false,
            // whatever the advice says.
            advancePaymentLimits?.let { limits ->
                return if (limits.advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE) {
                    // The == true checks treat a null advice, toggle or flag as false. For
                    // example, with CAN_UPDATE, no Year Check tab, showAdvice true and
                    // showForecast null, the result is InstallmentAmount.
                    if (!appConfiguration.hasYearCheckTab && advancePaymentAdvice?.statusToggle?.showAdvice == true && advancePaymentAdvice?.statusToggle?.showForecast == true) {
                        // Without a Year Check tab, and with both advice and forecast enabled,
                        // the intermediate screen is shown.
                        InstallmentAmountMenuItemAction.Intermediate()
                    } else {
                        // Otherwise show installment amount
                        InstallmentAmountMenuItemAction.InstallmentAmount()
                    }
                } else {
                    // The customer care flag is read from the status type itself.
                    InstallmentAmountMenuItemAction.InstallmentAmountCannotUpdate(
                        customerCare = limits
                            .advancePaymentUpdateStatusType
                            .customerCare
                    )
                }
            } ?: return InstallmentAmountMenuItemAction.InstallmentAmountCannotUpdate(
                customerCare = false
            )
        }

}
