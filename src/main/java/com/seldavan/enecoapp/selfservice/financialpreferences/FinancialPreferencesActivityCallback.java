/*
 * Routes values observed by FinancialPreferencesActivity to four static handlers through one
 * Kotlin function class. PaymentInformation goes to showPaymentDay, a Boolean to setSubmitEnabled,
 * an Action to finishOnAction and a Boolean to showErrorPopup.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences;

import com.seldavan.enecoapp.register.viewmodel.Action;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation;

import kotlin.jvm.functions.Function1;

public final class FinancialPreferencesActivityCallback implements Function1 {
    public final int classId;
    public final FinancialPreferencesActivity activity;

    public FinancialPreferencesActivityCallback(FinancialPreferencesActivity financialPreferencesActivity, int i) {
        this.classId = i;
        this.activity = financialPreferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        FinancialPreferencesActivity financialPreferencesActivity = this.activity;
        // Selectors 1 and 3 both take a Boolean, so a wrong selector here does not fail at the
        // cast; it silently calls the other handler. Any value above 2 reaches showErrorPopup.
        switch (i) {
            case 0:
                return FinancialPreferencesActivity.showPaymentDay(financialPreferencesActivity, (PaymentInformation) obj);
            case 1:
                return FinancialPreferencesActivity.setSubmitEnabled(financialPreferencesActivity, (Boolean) obj);
            case 2:
                return FinancialPreferencesActivity.finishOnAction(financialPreferencesActivity, (Action) obj);
            default:
                return FinancialPreferencesActivity.showErrorPopup(financialPreferencesActivity, (Boolean) obj);
        }
    }
}
