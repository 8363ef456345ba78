/*
 * Adapts a one-argument function call to one of four static PaymentAdviceNeedReadingsActivity
 * methods, chosen by the stored integer. The argument is cast to the type that method takes, and
 * that method's result becomes the return value.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice;

import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState;
import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

public final class PaymentAdviceNeedReadingsCallback implements Function1 {
    public final PaymentAdviceNeedReadingsActivity activity;
    public final int variant;

    public PaymentAdviceNeedReadingsCallback(PaymentAdviceNeedReadingsActivity paymentAdviceNeedReadingsActivity, int i) {
        this.variant = i;
        this.activity = paymentAdviceNeedReadingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentAdviceNeedReadingsActivity paymentAdviceNeedReadingsActivity = this.activity;
        // Variants 0, 1 and 2 need a Radius and apply it to the top, bottom or middle. Any other
        // value needs a SubmitReadingsState, so an argument of the wrong type throws
        // ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                return PaymentAdviceNeedReadingsActivity.applyTopRadius(paymentAdviceNeedReadingsActivity, (Radius) obj);
            case 1:
                return PaymentAdviceNeedReadingsActivity.applyBottomRadius(paymentAdviceNeedReadingsActivity, (Radius) obj);
            case 2:
                return PaymentAdviceNeedReadingsActivity.applyMiddleRadius(paymentAdviceNeedReadingsActivity, (Radius) obj);
            default:
                return PaymentAdviceNeedReadingsActivity.onSubmitReadingsState(paymentAdviceNeedReadingsActivity, (SubmitReadingsState) obj);
        }
    }
}
