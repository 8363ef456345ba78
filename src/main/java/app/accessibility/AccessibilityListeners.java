/*
 * Static helpers that register and unregister a services-state change listener on an
 * AccessibilityManager. Each helper passes its arguments straight through to the matching manager
 * method.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import org.jetbrains.annotations.NotNull;

public abstract class AccessibilityListeners {
    public static final void addServicesStateListener(@NotNull AccessibilityManager manager, @NotNull AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }

    /**
     * Pass the same listener instance that was added, so the manager can find it and drop it.
     */
    public static final void removeServicesStateListener(@NotNull AccessibilityManager manager, @NotNull AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}
