/*
 * Sends clicks in the customer-contact bottom sheet to one of two activity handlers, chosen by the
 * integer given at construction. One class serves both the container and the cancel control.
 */
package com.seldavan.enecoapp.home.nba.customerinfo;

import android.view.View;

public final class NbaCustomerContactClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the container handler; any other value selects cancel.
     */
    public final int variant;
    public final NbaCustomerContactBottomSheetActivity activity;

    public NbaCustomerContactClickListener(NbaCustomerContactBottomSheetActivity nbaCustomerContactBottomSheetActivity, int i) {
        this.variant = i;
        this.activity = nbaCustomerContactBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NbaCustomerContactBottomSheetActivity.access$onContainerClicked(this.activity, view);
                return;
            default:
                // Cancel also catches unexpected variants such as negatives or values above 1.
                NbaCustomerContactBottomSheetActivity.access$onCancelClicked(this.activity, view);
                return;
        }
    }
}
