/*
 * Routes an observed value to one of four static PreferencesActivity handlers chosen by the stored
 * integer. One handler takes the screen's UIState, and the other three each take a Boolean toggle.
 */
package com.seldavan.enecoapp.selfservice.preferences;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;

import kotlin.jvm.functions.Function1;

public final class PreferencesActivityCallback implements Function1 {
    public final PreferencesActivity activity;
    public final int variant;

    public PreferencesActivityCallback(PreferencesActivity preferencesActivity, int i) {
        this.variant = i;
        this.activity = preferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PreferencesActivity preferencesActivity = this.activity;
        // Variant 0 needs a UIState, and 1 and 2 route a Boolean to the email or the SMS handler.
        // Variant 3, and any value outside 0 to 2, goes to the push handler.
        switch (i) {
            case 0:
                return PreferencesActivity.onUiStateChanged(preferencesActivity, (UIState) obj);
            case 1:
                return PreferencesActivity.onEmailEnabledChanged(preferencesActivity, (Boolean) obj);
            case 2:
                return PreferencesActivity.onSmsEnabledChanged(preferencesActivity, (Boolean) obj);
            default:
                return PreferencesActivity.onPushEnabledChanged(preferencesActivity, (Boolean) obj);
        }
    }
}
