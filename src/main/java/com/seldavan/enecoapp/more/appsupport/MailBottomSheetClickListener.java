/*
 * Forwards clicks on the mail bottom sheet to either the container handler or the cancel handler
 * on MailBottomSheetActivity, chosen by the kind passed at construction.
 */
package com.seldavan.enecoapp.more.appsupport;

import android.view.View;

public final class MailBottomSheetClickListener implements View.OnClickListener {
    public final MailBottomSheetActivity activity;
    public final int kind;

    public MailBottomSheetClickListener(MailBottomSheetActivity mailBottomSheetActivity, int i) {
        this.kind = i;
        this.activity = mailBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MailBottomSheetActivity mailBottomSheetActivity = this.activity;
        // Kind 0 reaches the container handler, and 1 or any other value reaches the cancel
        // handler.
        switch (i) {
            case 0:
                MailBottomSheetActivity.onContainerClick(mailBottomSheetActivity, view);
                return;
            default:
                MailBottomSheetActivity.onCancelClick(mailBottomSheetActivity, view);
                return;
        }
    }
}
