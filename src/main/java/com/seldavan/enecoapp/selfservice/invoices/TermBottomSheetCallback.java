/*
 * Connects TermBottomSheetActivity to a Kotlin one-argument function that carries either a
 * redirect String or an ErrorStatus. The String goes to handleRedirectUrl for selector 0, and the
 * ErrorStatus goes to showError for any other selector.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus;

import kotlin.jvm.functions.Function1;

public final class TermBottomSheetCallback implements Function1 {
    public final int classId;
    public final TermBottomSheetActivity activity;

    public TermBottomSheetCallback(TermBottomSheetActivity termBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = termBottomSheetActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        TermBottomSheetActivity termBottomSheetActivity = this.activity;
        // A value of the other branch's type fails at the cast with ClassCastException.
        switch (i) {
            case 0:
                return TermBottomSheetActivity.handleRedirectUrl(termBottomSheetActivity, (String) obj);
            default:
                return TermBottomSheetActivity.showError(termBottomSheetActivity, (ErrorStatus) obj);
        }
    }
}
