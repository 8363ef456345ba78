/*
 * Moves the boiler comfort intro activity on for each action the info view model emits. Ordinal 0
 * opens the check activity, 1 opens the subscription activity, and 2 only closes the intro. Every
 * handled branch calls finish, so the intro activity ends in all three cases.
 */
package com.seldavan.enecoapp.boilercomfort.intro;

import android.content.Intent;

import com.seldavan.enecoapp.boilercomfort.check.BoilerComfortCheckActivity;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity;
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BoilerComfortIntroActionCollector implements FlowCollector<Object> {
    public final BoilerComfortIntroActivity activity;

    public BoilerComfortIntroActionCollector(BoilerComfortIntroActivity boilerComfortIntroActivity) {
        this.activity = boilerComfortIntroActivity;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        BoilerComfortInfoViewModel.Action action = (BoilerComfortInfoViewModel.Action) obj;
        // The branch depends on enum order, so reordering or inserting Action constants changes
        // which screen opens.
        int i = action.ordinal();
        BoilerComfortIntroActivity boilerComfortIntroActivity = this.activity;
        if (i == 0) {
            boilerComfortIntroActivity.startActivity(new Intent(boilerComfortIntroActivity, BoilerComfortCheckActivity.class));
            boilerComfortIntroActivity.finish();
        } else if (i == 1) {
            boilerComfortIntroActivity.startActivity(new Intent(boilerComfortIntroActivity, BoilerComfortSubscriptionActivity.class));
            boilerComfortIntroActivity.finish();
        } else {
            if (i != 2) {
                // Any ordinal above 2 has no branch here and throws instead of being silently
                // ignored.
                throw new NoWhenBranchMatchedException();
            }
            boilerComfortIntroActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
