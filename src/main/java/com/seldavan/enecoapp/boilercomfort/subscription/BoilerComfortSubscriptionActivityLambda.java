/*
 * Zero-argument function that returns a value for the subscription activity. Index 0 yields the
 * maintenance type and any other index yields the material type, each produced by a static
 * activity helper.
 */
package com.seldavan.enecoapp.boilercomfort.subscription;

import kotlin.jvm.functions.Function0;

public final class BoilerComfortSubscriptionActivityLambda implements Function0 {
    public final int caseIndex;
    public final BoilerComfortSubscriptionActivity activity;

    public BoilerComfortSubscriptionActivityLambda(BoilerComfortSubscriptionActivity boilerComfortSubscriptionActivity, int i) {
        this.caseIndex = i;
        this.activity = boilerComfortSubscriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BoilerComfortSubscriptionActivity.maintenanceType_delegate$lambda$0(this.activity);
            default:
                return BoilerComfortSubscriptionActivity.materialType_delegate$lambda$1(this.activity);
        }
    }
}
