/*
 * Passes values that WelcomeActivity observes during onCreate to one of two static handlers on
 * that activity. Mode 0 passes an Integer and any other value passes a LoginViewModel.Action, so
 * the mode must match what the source emits.
 */
package com.seldavan.enecoapp.login;

import kotlin.jvm.functions.Function1;

public final class WelcomeActivityCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeActivityCallback(WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return WelcomeActivity.onCreate$lambda$1(this.activity, (Integer) obj);
            default:
                return WelcomeActivity.onCreate$lambda$2(this.activity, (LoginViewModel.Action) obj);
        }
    }
}
