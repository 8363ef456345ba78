/*
 * Forwards clicks on the customer care close sheet to one of three static actions on
 * CustomerCareCloseBottomSheetActivity: cancel, close or minimise. The action is fixed by the kind
 * given at construction, and the clicked view is passed through.
 */
package com.seldavan.enecoapp.more.customercare;

import android.view.View;

public final class CustomerCareCloseClickListener implements View.OnClickListener {
    public final CustomerCareCloseBottomSheetActivity activity;
    public final int kind;

    public CustomerCareCloseClickListener(CustomerCareCloseBottomSheetActivity customerCareCloseBottomSheetActivity, int i) {
        this.kind = i;
        this.activity = customerCareCloseBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CustomerCareCloseBottomSheetActivity customerCareCloseBottomSheetActivity = this.activity;
        // Kind 0 cancels and 1 closes, while 2 and every other value, including negatives,
        // minimise.
        switch (i) {
            case 0:
                CustomerCareCloseBottomSheetActivity.onCancelClicked(customerCareCloseBottomSheetActivity, view);
                return;
            case 1:
                CustomerCareCloseBottomSheetActivity.onCloseClicked(customerCareCloseBottomSheetActivity, view);
                return;
            default:
                CustomerCareCloseBottomSheetActivity.onMinimiseClicked(customerCareCloseBottomSheetActivity, view);
                return;
        }
    }
}
