/*
 * Holds an Activity and, when invoked with no arguments, runs one of two TeldaDorScheduleRoute
 * launch methods on it, chosen by classId.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityRouteFactory implements Function0 {
    // Selects which launch callback invoke() dispatches to.
    public final int classId;
    public final Activity activity;

    public ActivityRouteFactory(Activity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 launches the schedule path; any other value falls to the schedule-settings
        // method.
        switch (this.classId) {
            case 0:
                return TeldaDorScheduleRoute.launchSchedule$lambda$3$lambda$2(this.activity);
            default:
                return TeldaDorScheduleRoute.launchScheduleSettings$lambda$2$lambda$1(this.activity);
        }
    }
}
