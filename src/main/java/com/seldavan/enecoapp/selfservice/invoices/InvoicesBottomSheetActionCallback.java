/*
 * Captures InvoicesBottomSheetActivity, its layout binding and a second activity reference in a
 * no-argument Kotlin action. The action starts one of two payment paths: handleIdealV1Pay for
 * selector 0, or handleArrangePayment for any other selector.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import com.seldavan.enecoapp.databinding.ActivityInvoicesBottomsheetBinding;

import kotlin.jvm.functions.Function0;

public final class InvoicesBottomSheetActionCallback implements Function0 {
    public final int classId;
    public final InvoicesBottomSheetActivity activity;
    public final ActivityInvoicesBottomsheetBinding binding;
    /**
     * Passed separately from activity, and the constructor does not require the two to be the same
     * instance. Both handlers receive both references along with the binding.
     */
    public final InvoicesBottomSheetActivity hostActivity;

    public InvoicesBottomSheetActionCallback(InvoicesBottomSheetActivity invoicesBottomSheetActivity, ActivityInvoicesBottomsheetBinding activityInvoicesBottomsheetBinding, InvoicesBottomSheetActivity hostActivity, int i) {
        this.classId = i;
        this.activity = invoicesBottomSheetActivity;
        this.binding = activityInvoicesBottomsheetBinding;
        this.hostActivity = hostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return InvoicesBottomSheetActivity.handleIdealV1Pay(this.activity, this.binding, this.hostActivity);
            default:
                return InvoicesBottomSheetActivity.handleArrangePayment(this.activity, this.binding, this.hostActivity);
        }
    }
}
