/*
 * A closed set of results for the installment amount menu item; only the blocked case carries a
 * customer care flag.
 */
package com.seldavan.enecoapp.shared.common.model.advancepayment

sealed class InstallmentAmountMenuItemAction {
    class InstallmentAmountCannotUpdate(val customerCare: Boolean) : InstallmentAmountMenuItemAction()
    class InstallmentAmount : InstallmentAmountMenuItemAction()
    class Intermediate : InstallmentAmountMenuItemAction()
}
