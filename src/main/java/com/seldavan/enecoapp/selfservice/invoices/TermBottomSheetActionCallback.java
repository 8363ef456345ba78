/*
 * Wraps two payment entry points of TermBottomSheetActivity as a no-argument Kotlin function.
 * Selector 0 calls payOutstandingAmount, any other selector calls startPaymentV2, and invoke
 * returns whatever the chosen handler returns.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import kotlin.jvm.functions.Function0;

public final class TermBottomSheetActionCallback implements Function0 {
    public final int classId;
    public final TermBottomSheetActivity activity;

    public TermBottomSheetActionCallback(TermBottomSheetActivity termBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = termBottomSheetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        TermBottomSheetActivity termBottomSheetActivity = this.activity;
        switch (i) {
            case 0:
                return TermBottomSheetActivity.payOutstandingAmount(termBottomSheetActivity);
            default:
                return TermBottomSheetActivity.startPaymentV2(termBottomSheetActivity);
        }
    }
}
