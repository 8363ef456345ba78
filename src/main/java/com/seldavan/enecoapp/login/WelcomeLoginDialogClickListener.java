/*
 * Dialog button listener that holds no activity and passes only the dialog and the button index to
 * a static handler. Mode 0 goes to the shake dialog handler of LoginActivity and any other value
 * goes to the first-time login dialog handler of WelcomeActivity.
 */
package com.seldavan.enecoapp.login;

import android.content.DialogInterface;

public final class WelcomeLoginDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which callback to dispatch to
    public final int mode;

    public WelcomeLoginDialogClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                LoginActivity.onShowShakeDialog$lambda$6(dialogInterface, i);
                return;
            default:
                WelcomeActivity.onShowFirstTimeLoginDialog$lambda$1(dialogInterface, i);
                return;
        }
    }
}
