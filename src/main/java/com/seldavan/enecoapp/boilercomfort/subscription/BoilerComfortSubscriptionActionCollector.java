/*
 * Handles actions emitted by the choose-subscription view model. Each action's ordinal is looked
 * up in the activity's switch-mapping table, and the result then either opens the confirm screen
 * or finishes the activity with a result.
 */
package com.seldavan.enecoapp.boilercomfort.subscription;

import Og.k_2;

import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel;

import df.d_2;

import kotlin.Unit;

public final class BoilerComfortSubscriptionActionCollector implements k_2 {
    public final BoilerComfortSubscriptionActivity activity;

    public BoilerComfortSubscriptionActionCollector(BoilerComfortSubscriptionActivity boilerComfortSubscriptionActivity) {
        this.activity = boilerComfortSubscriptionActivity;
    }

    @Override // Og.k_2
    public final Object emit(Object obj, d_2 continuation) {
        ChooseBoilerComfortSubscriptionCommonViewModel.Action action = (ChooseBoilerComfortSubscriptionCommonViewModel.Action) obj;
        // A null action becomes -1 and is skipped, so emit just returns Unit.
        int i = action == null ? -1 : BoilerComfortSubscriptionActivity$onCreate$1$1$WhenMappings.$EnumSwitchMapping$0[action.ordinal()];
        if (i != -1) {
            BoilerComfortSubscriptionActivity boilerComfortSubscriptionActivity = this.activity;
            // Mapped value 1 goes to the confirm screen and mapped value 2 finishes with a result.
            if (i == 1) {
                boilerComfortSubscriptionActivity.navigateToConfirmActivity();
            } else {
                if (i != 2) {
                    // Reached only when the table yields a value other than -1, 1 or 2.
                    throw new C2.c_2(false);
                }
                boilerComfortSubscriptionActivity.finishWithResult();
            }
        }
        return Unit.INSTANCE;
    }
}
