/*
 * Lets a single Function1 type stand for nine different PaymentAdviceActivity callbacks. The
 * integer given at construction picks which static handler receives the stored activity and the
 * cast argument, and that handler's result is returned unchanged.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice;

import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.AdviceAdopted;
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaymentAdviceResultHandler implements Function1 {
    public final PaymentAdviceActivity activity;
    /**
     * Picks the handler and so fixes the argument type that invoke expects; it cannot change after
     * construction.
     */
    public final int variant;

    public PaymentAdviceResultHandler(PaymentAdviceActivity paymentAdviceActivity, int i) {
        this.variant = i;
        this.activity = paymentAdviceActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentAdviceActivity paymentAdviceActivity = this.activity;
        // Variant 0 expects an AdvancePaymentErrorEnum, 1 a List, 2 an Integer, 3 an
        // AdviceAdopted, 4 and 6 a Boolean, 5 a String and 7 an AttributedText.Text. An object of
        // another type throws ClassCastException at the cast, while null passes every cast.
        switch (i) {
            case 0:
                return PaymentAdviceActivity.onAdvancePaymentError(paymentAdviceActivity, (AdvancePaymentErrorEnum) obj);
            case 1:
                // The List cast is unchecked, so its element type is not verified at this point.
                return PaymentAdviceActivity.onListUpdated(paymentAdviceActivity, (List) obj);
            case 2:
                return PaymentAdviceActivity.onAmountChanged(paymentAdviceActivity, (Integer) obj);
            case 3:
                return PaymentAdviceActivity.onAdviceAdopted(paymentAdviceActivity, (AdviceAdopted) obj);
            case 4:
                return PaymentAdviceActivity.onLoadingChanged(paymentAdviceActivity, (Boolean) obj);
            case 5:
                return PaymentAdviceActivity.onMessageChanged(paymentAdviceActivity, (String) obj);
            case 6:
                return PaymentAdviceActivity.onVisibilityChanged(paymentAdviceActivity, (Boolean) obj);
            case 7:
                return PaymentAdviceActivity.onAttributedTextChanged(paymentAdviceActivity, (AttributedText.Text) obj);
            // Variant 8, and any value below 0 or above 7, lands here and needs a
            // CustomerCareEnum.
            default:
                return PaymentAdviceActivity.onCustomerCareRequested(paymentAdviceActivity, (CustomerCareEnum) obj);
        }
    }
}
