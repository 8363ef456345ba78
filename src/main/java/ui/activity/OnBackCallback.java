package ui.activity;

import state.MutableState;

import activity.BackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Back-press callback that reads the state's current value on each press, so changing the value
 * changes the action without re-registering; a value that is not a Function0 throws
 * ClassCastException.
 */
public final class OnBackCallback extends BackPressedCallback {
    
    public final MutableState onBack; // <Function0<Unit>>
    
    public OnBackCallback(boolean z, MutableState mutableState) {
        super(z);
        this.onBack = mutableState;
    }
    
    @Override
    public void handleOnBackPressed() {
        ((Function0) onBack.getValue()).invoke();
    }
}
