/*
 * Sends clicks on the recover-password screen to RecoverPasswordActivity's static handlers.
 * Selector 0 sends and every other value cancels, so one listener type serves both buttons.
 */
package com.seldavan.enecoapp.more.recoverpassword;

import android.view.View;

public final class RecoverPasswordClickHandler implements View.OnClickListener {
    public final int selector;
    public final RecoverPasswordActivity activity;
    public RecoverPasswordClickHandler(RecoverPasswordActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch(this.selector) {
            case 0:
                RecoverPasswordActivity.onSendClicked(this.activity, view);
                return;
            default:
                RecoverPasswordActivity.onCancelClicked(this.activity, view);
        }
    }
}
