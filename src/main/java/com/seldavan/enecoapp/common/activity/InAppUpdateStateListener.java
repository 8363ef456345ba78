/*
 * Bridges Play Core's InstallStateUpdatedListener to a Kotlin Function1. Each install state update
 * is handed, with the stored function, to one of three InAppUpdateActivity static helpers chosen
 * by kind. The helpers decide how the function is called, and this class returns nothing.
 */
package com.seldavan.enecoapp.common.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.functions.Function1;

public final class InAppUpdateStateListener implements InstallStateUpdatedListener {
    // Selects which InAppUpdateActivity handler this instance forwards to.
    public final int kind;
    /**
     * Passed unchanged to the chosen helper instead of being called directly here.
     */
    public final Function1 listener;

    public InAppUpdateStateListener(Function1 function1, int kind) {
        this.kind = kind;
        this.listener = function1;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        switch (this.kind) {
            case 0:
                InAppUpdateActivity.invokeOptionalListener(this.listener, installState);
                return;
            case 1:
                InAppUpdateActivity.invokeInstallListener(this.listener, installState);
                return;
            // Kind 2 and any larger value reach invokeDestroyListener.
            default:
                InAppUpdateActivity.invokeDestroyListener(this.listener, installState);
                return;
        }
    }
}
