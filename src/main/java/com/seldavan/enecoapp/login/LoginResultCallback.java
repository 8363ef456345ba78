package com.seldavan.enecoapp.login;

/**
 * Passes each object received through a, cast to h.a_2, to one of two static result handlers on
 * LoginActivity. Mode 0 goes to the rp_onResult handler and any other value goes to the
 * first-time-user handler.
 */
public final class LoginResultCallback implements h.b_2 {
    // Selects which callback to dispatch to
    public final int mode;
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override
    public final void a(Object obj) {
        switch (this.mode) {
            case 0:
                LoginActivity.rp_onResult$lambda$1(this.activity, (h.a_2) obj);
                return;
            default:
                LoginActivity.init_firstTimeUserRP_onResult$lambda$0(this.activity, (h.a_2) obj);
                return;
        }
    }
}
