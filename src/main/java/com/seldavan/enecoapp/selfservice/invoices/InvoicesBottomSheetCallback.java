/*
 * Feeds values to InvoicesBottomSheetActivity from a Kotlin one-argument function. Selector 0
 * hands a String to openRedirectUrl, and any other selector hands an ErrorStatus to
 * showErrorToast.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus;

import kotlin.jvm.functions.Function1;

public final class InvoicesBottomSheetCallback implements Function1 {
    public final int classId;
    public final InvoicesBottomSheetActivity activity;

    public InvoicesBottomSheetCallback(InvoicesBottomSheetActivity invoicesBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = invoicesBottomSheetActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        InvoicesBottomSheetActivity invoicesBottomSheetActivity = this.activity;
        // The selector must match the emitted type. A String reaching the error branch, or an
        // ErrorStatus reaching branch 0, throws ClassCastException.
        switch (i) {
            case 0:
                return InvoicesBottomSheetActivity.openRedirectUrl(invoicesBottomSheetActivity, (String) obj);
            default:
                return InvoicesBottomSheetActivity.showErrorToast(invoicesBottomSheetActivity, (ErrorStatus) obj);
        }
    }
}
