/*
 * Routes a view click to one of two static handlers on PaymentBottomSheetActivity, passing the
 * activity and the clicked view. The handler is chosen by the selector fixed at construction, so
 * each button gets its own instance.
 */
package com.seldavan.enecoapp.payment;

import android.view.View;

// Shared click listener; selector picks which activity handler runs.
public final class PaymentBottomSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final PaymentBottomSheetActivity activity;

    public PaymentBottomSheetClickListener(PaymentBottomSheetActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs the close handler. Any other value, including a negative one, falls to
        // the container handler, so this switch never rejects a selector.
        switch (selector) {
            case 0:
                PaymentBottomSheetActivity.onCloseClicked(activity, view);
                return;
            default:
                PaymentBottomSheetActivity.onContainerClicked(activity, view);
                return;
        }
    }
}
