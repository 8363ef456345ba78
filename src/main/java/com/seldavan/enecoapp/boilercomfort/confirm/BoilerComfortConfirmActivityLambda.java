/*
 * Routes four one-argument callbacks of the boiler comfort confirm activity through a single
 * Function1. The activity and caseIndex are fixed at construction, and invoke casts the argument
 * to the type the chosen static handler takes.
 */
package com.seldavan.enecoapp.boilercomfort.confirm;

import com.seldavan.enecoapp.register.viewmodel.Action;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType;

import kotlin.jvm.functions.Function1;

public final class BoilerComfortConfirmActivityLambda implements Function1 {
    public final int caseIndex;
    public final BoilerComfortConfirmActivity activity;

    public BoilerComfortConfirmActivityLambda(BoilerComfortConfirmActivity boilerComfortConfirmActivity, int i) {
        this.caseIndex = i;
        this.activity = boilerComfortConfirmActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 takes a String, 1 a PromotionType, 2 an Action, and any other index a Boolean
        // that is unboxed first. A wrong argument type throws ClassCastException, and a null
        // reaching the default case throws NullPointerException on unboxing.
        switch (this.caseIndex) {
            case 0:
                return BoilerComfortConfirmActivity.instanceOnCreate$lambda$1(this.activity, (String) obj);
            case 1:
                return BoilerComfortConfirmActivity.instanceOnCreate$lambda$0(this.activity, (PromotionType) obj);
            case 2:
                return BoilerComfortConfirmActivity.instanceOnCreate$lambda$2(this.activity, (Action) obj);
            default:
                return BoilerComfortConfirmActivity.instanceOnCreate$lambda$3(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
