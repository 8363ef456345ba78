/*
 * Passes values to static callbacks on ChangeUsernameActivity. Kind 0 gets a Boolean for the
 * business email visibility, and any other kind gets an Action.
 */
package com.seldavan.enecoapp.more.changeusername;

import com.seldavan.enecoapp.register.viewmodel.Action;

import kotlin.jvm.functions.Function1;

public final class ChangeUsernameActivityResultHandler implements Function1 {
    public final ChangeUsernameActivity activity;
    public final int kind;

    public ChangeUsernameActivityResultHandler(ChangeUsernameActivity changeUsernameActivity, int i) {
        this.kind = i;
        this.activity = changeUsernameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed before the call, so a null value throws
                // NullPointerException here and never reaches the activity.
                return ChangeUsernameActivity.onBusinessEmailVisibility(this.activity, ((Boolean) obj).booleanValue());
            default:
                return ChangeUsernameActivity.onUsernameChangeAction(this.activity, (Action) obj);
        }
    }
}
