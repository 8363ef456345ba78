/*
 * Adapts two unsubscribe activity callbacks to a Kotlin one-argument function: selector 0 passes a
 * common view model output to one static handler, any other selector passes an unsubscribe action
 * to another, and the handler's result is returned.
 */
package com.seldavan.enecoapp.mitanex.unsubscribe;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class ActivityLambda implements Function1 {
    // Selects which activity callback this instance forwards to.
    public final int selector;
    public final MitaNexUnsubscribeActivity activity;

    public ActivityLambda(MitaNexUnsubscribeActivity mitaNexUnsubscribeActivity, int i) {
        this.selector = i;
        this.activity = mitaNexUnsubscribeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        MitaNexUnsubscribeActivity mitaNexUnsubscribeActivity = this.activity;
        // Only selector 0 expects an Output; all others cast the argument to Action, so pairing a
        // selector with the wrong value type throws ClassCastException.
        switch (i) {
            case 0:
                return MitaNexUnsubscribeActivity.onCreate$lambda$0(mitaNexUnsubscribeActivity, (MitaNexUnsubscribeCommonViewModel.Output) obj);
            default:
                return MitaNexUnsubscribeActivity.onCreate$lambda$4(mitaNexUnsubscribeActivity, (MitaNexUnsubscribeViewModel.Action) obj);
        }
    }
}
