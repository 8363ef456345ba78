/*
 * Adapts three PaymentBottomSheetActivity handlers to Kotlin's one-argument Function1 so that an
 * observer can hand a value to the activity. The selector set at construction decides which
 * handler receives the value and which cast is applied first. The handler's return value becomes
 * the result of invoke.
 */
package com.seldavan.enecoapp.payment;

import com.seldavan.enecoapp.payment.viewmodel.BankHolder;
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus;

import kotlin.jvm.functions.Function1;

// Shared callback; selector picks which activity handler receives the value.
public final class PaymentBottomSheetInvoker implements Function1 {
    public final int selector;
    public final PaymentBottomSheetActivity activity;

    public PaymentBottomSheetInvoker(PaymentBottomSheetActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value's type must match the selector: a String for 0, an ErrorStatus for 1, and a
        // BankHolder for any other value. A mismatch throws ClassCastException at the cast, before
        // the handler runs.
        switch (selector) {
            case 0:
                return PaymentBottomSheetActivity.onAuthenticationUrl(activity, (String) value);
            case 1:
                return PaymentBottomSheetActivity.onErrorStatus(activity, (ErrorStatus) value);
            default:
                return PaymentBottomSheetActivity.onBanksLoaded(activity, (BankHolder) value);
        }
    }
}
