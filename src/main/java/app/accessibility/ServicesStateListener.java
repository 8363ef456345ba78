/*
 * Tracks whether a switch-access service is enabled. On each services-state change it recomputes
 * the flag from the manager and stores it in observable state, which AccessibilityState.getValue
 * reads.
 */
package app.accessibility;

import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState2;

import android.view.accessibility.AccessibilityManager;

public final class ServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {

    public final MutableState2 enabledState = ComposerKt.mutableStateOf(false, ComposerEmpty.defaultPolicy);

    public final AccessibilityState owner;

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {

        // The flag is recomputed from the full enabled-service list on every change, so it stays
        // false until the first callback arrives.
        boolean inactive = AccessibilityState.isSwitchAccessEnabled(manager);
        this.enabledState.setValue(inactive);
    }

    public ServicesStateListener(AccessibilityState accessibilityState) {
        this.owner = accessibilityState;
    }
}
