/*
 * Button listener for the mock login dialog of WelcomeActivity that passes the dialog and the
 * clicked button index unchanged to a static handler. Mode 0 selects showMockLoginDialog$lambda$3
 * and any other value selects showMockLoginDialog$lambda$2, so the numeric suffixes run opposite
 * to the mode order.
 */
package com.seldavan.enecoapp.login;

import android.content.DialogInterface;

public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which callback to dispatch to
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeDialogClickListener(WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                WelcomeActivity.showMockLoginDialog$lambda$3(this.activity, dialogInterface, i);
                return;
            default:
                WelcomeActivity.showMockLoginDialog$lambda$2(this.activity, dialogInterface, i);
                return;
        }
    }
}
