/*
 * Forwards clicks on the app support screen to one of three static actions on AppSupportActivity.
 * The action is picked by the kind fixed at construction, and the clicked view is passed along.
 */
package com.seldavan.enecoapp.more.appsupport;

import android.view.View;

public final class AppSupportClickListener implements View.OnClickListener {
    public final AppSupportActivity activity;
    public final int kind;

    public AppSupportClickListener(AppSupportActivity appSupportActivity, int i) {
        this.kind = i;
        this.activity = appSupportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AppSupportActivity appSupportActivity = this.activity;
        // Only 0 and 1 have their own cases, so any other kind, for example 2 or 7, opens the FAQ.
        switch (i) {
            case 0:
                AppSupportActivity.openMailBottomSheet(appSupportActivity, view);
                return;
            case 1:
                AppSupportActivity.openCustomerCare(appSupportActivity, view);
                return;
            default:
                AppSupportActivity.openFaq(appSupportActivity, view);
                return;
        }
    }
}
