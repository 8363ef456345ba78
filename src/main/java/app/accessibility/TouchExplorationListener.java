/*
 * Mirrors the system touch-exploration flag into observable state. Each callback boxes the boolean
 * and stores it in touchState, which starts false and is read by AccessibilityState.getValue.
 */
package app.accessibility;

import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState2;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState2 touchState = ComposerKt.mutableStateOf(false, ComposerEmpty.defaultPolicy);

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean inactive) {
        Boolean state = inactive;
        this.touchState.setValue(state);
    }
}
