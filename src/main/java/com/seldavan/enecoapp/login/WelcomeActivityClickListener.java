/*
 * Passes a view click, with the activity and the clicked view, to one of two static handlers set
 * up in WelcomeActivity.onCreate. Mode 0 selects onCreate$lambda$4 and any other value selects
 * onCreate$lambda$5.
 */
package com.seldavan.enecoapp.login;

import android.view.View;

public final class WelcomeActivityClickListener implements View.OnClickListener {
    // Selects which callback to dispatch to
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeActivityClickListener(WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WelcomeActivity.onCreate$lambda$4(this.activity, view);
                return;
            default:
                WelcomeActivity.onCreate$lambda$5(this.activity, view);
                return;
        }
    }
}
