/*
 * Wraps four static SettingsActivity entry points behind one no-argument Kotlin function, so one
 * class can act as four different callbacks. The index set at construction picks which entry point
 * invoke calls. Each call passes the same captured view binding and both captured activity
 * references, in the same order.
 */
package com.seldavan.enecoapp.selfservice.settings;

import com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding;

import kotlin.jvm.functions.Function0;

public final class SettingsActivityCallback implements Function0 {
    public final ActivitySettingsnewBinding binding;
    public final int index;
    public final SettingsActivity secondActivity;
    public final SettingsActivity activity;

    /**
     * All four values are fixed here and never reassigned, so every invoke on one instance runs
     * the same entry point with the same arguments.
     */
    public SettingsActivityCallback(ActivitySettingsnewBinding activitySettingsnewBinding, SettingsActivity settingsActivity, SettingsActivity settingsActivity2, int i) {
        this.index = i;
        this.binding = activitySettingsnewBinding;
        this.activity = settingsActivity;
        this.secondActivity = settingsActivity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SettingsActivity settingsActivity = this.secondActivity;
                return SettingsActivity.openChangePassword(this.binding, this.activity, settingsActivity);
            case 1:
                SettingsActivity settingsActivity2 = this.secondActivity;
                return SettingsActivity.openChangeUsername(this.binding, this.activity, settingsActivity2);
            case 2:
                SettingsActivity settingsActivity3 = this.secondActivity;
                return SettingsActivity.openPrivacy(this.binding, this.activity, settingsActivity3);
            // Any index other than 0, 1 or 2 lands here, including 3, 7 or -1.
            default:
                SettingsActivity settingsActivity4 = this.secondActivity;
                return SettingsActivity.openNotificationPreferences(this.binding, this.activity, settingsActivity4);
        }
    }
}
