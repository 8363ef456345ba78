/*
 * Adapts two activity callbacks to a Kotlin one-argument function: selector 0 passes a view state
 * to one static handler of the activity, any other selector passes an action to another, and the
 * handler's result is returned.
 */
package com.seldavan.enecoapp.mitanex.productpage;

import kotlin.jvm.functions.Function1;

public final class MitaNexProductPageCallback implements Function1 {
    // Selects which activity callback this instance forwards to.
    public final int selector;
    public final MitaNexProductPageActivity activity;

    public MitaNexProductPageCallback(MitaNexProductPageActivity mitaNexProductPageActivity, int i) {
        this.selector = i;
        this.activity = mitaNexProductPageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        MitaNexProductPageActivity mitaNexProductPageActivity = this.activity;
        // Selector 0 casts to ViewState; every other value, not just 1, takes the Action branch.
        switch (i) {
            case 0:
                return MitaNexProductPageActivity.onCreate$lambda$1(mitaNexProductPageActivity, (MitaNexProductViewModel.ViewState) obj);
            default:
                return MitaNexProductPageActivity.onCreate$lambda$3(mitaNexProductPageActivity, (MitaNexProductViewModel.Action) obj);
        }
    }
}
