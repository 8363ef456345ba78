/*
 * Packs one of nine start-screen and feature entry actions into a no-argument function. functionId
 * picks the action each time invoke runs, and the action receives the stored ActivityBridge and
 * Context. The same class serves many call sites, each choosing a fixed id when it builds the
 * object.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.content.Context;

import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.screens.start.StartScreenActions;

import kotlin.jvm.functions.Function0;

public final class NavigationContextBridgeFunction implements Function0 {
    // Selects which action invoke() runs.
    public final int functionId;
    public final ActivityBridge activityBridge;
    public final Context context;

    public NavigationContextBridgeFunction(ActivityBridge activityBridge, Context context, int i) {
        this.functionId = i;
        this.activityBridge = activityBridge;
        this.context = context;
    }

    /**
     * Sets the same three fields as the other constructor; only the order of the context and
     * bridge parameters differs.
     */
    public NavigationContextBridgeFunction(Context context, ActivityBridge activityBridge, int i) {
        this.functionId = i;
        this.context = context;
        this.activityBridge = activityBridge;
    }

    @Override
    public final Object invoke() {
        ActivityBridge activityBridge = this.activityBridge;
        Context context = this.context;
        // Because functionId is final, a given instance runs the same action on every call.
        switch (this.functionId) {
            case 0:
                return ElmeVelActions.openElmeVel(context, activityBridge);
            case 1:
                return AdvancePaymentActions.openAdvancePayment(activityBridge, context);
            case 2:
                return MeterReadingActions.openMeterReadings(activityBridge, context);
            case 3:
                return MeterReadingActions.openSubmitMeterReadings(activityBridge, context);
            case 4:
                return MandateActions.openMandateInsights(context, activityBridge);
            case 5:
                return StartScreenActions.openUsage(activityBridge, context);
            case 6:
                return StartScreenActions.openTeldeLix(activityBridge, context);
            case 7:
                return StartScreenActions.openYearCheck(activityBridge, context);
            // Any id other than 0 through 7, including negative or larger values, falls through to
            // opening the store.
            default:
                return StartScreenActions.openStore(activityBridge, context);
        }
    }
}
