/*
 * Forwards a value to one of three static PaymentAdviceInfoView updaters chosen by the stored
 * integer, casting the argument to that updater's type and returning its result.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view;

import android.text.SpannedString;

import kotlin.jvm.functions.Function1;

public final class PaymentAdviceInfoViewCallback implements Function1 {
    public final PaymentAdviceInfoView infoView;
    public final int variant;

    public PaymentAdviceInfoViewCallback(PaymentAdviceInfoView paymentAdviceInfoView, int i) {
        this.variant = i;
        this.infoView = paymentAdviceInfoView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentAdviceInfoView paymentAdviceInfoView = this.infoView;
        // Variants 0 and 1 take a SpannedString for the description or the title. Any other value
        // takes a Float amount, so a boxed Integer passed there would fail the cast.
        switch (i) {
            case 0:
                return PaymentAdviceInfoView.onDescriptionChanged(paymentAdviceInfoView, (SpannedString) obj);
            case 1:
                return PaymentAdviceInfoView.onTitleChanged(paymentAdviceInfoView, (SpannedString) obj);
            default:
                return PaymentAdviceInfoView.onAmountChanged(paymentAdviceInfoView, (Float) obj);
        }
    }
}
