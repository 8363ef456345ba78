/*
 * Routes a click on the My Account screen to one of three static MyAccountActivity handlers,
 * chosen by the selector fixed at construction, so one listener class serves several buttons.
 */
package com.seldavan.enecoapp.more.myaccount;

import android.view.View;

public final class MyAccountClickHandler implements View.OnClickListener {
    public final int selector;
    public final MyAccountActivity activity;
    public MyAccountClickHandler(MyAccountActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Selector 0 opens change password and 1 opens change username; any other value, not just
        // 2, logs out.
        switch(this.selector) {
            case 0:
                MyAccountActivity.openChangePassword(this.activity, view);
                return;
            case 1:
                MyAccountActivity.openChangeUsername(this.activity, view);
                return;
            default:
                MyAccountActivity.onLogoutClicked(this.activity, view);
        }
    }
}
