/*
 * Adapts three InAppUpdateActivity handlers to one Kotlin Function1. Kind 0 takes an InstallState,
 * while kind 1 and all other kinds take an AppUpdateInfo, for resume handling and for the first
 * update check respectively. The argument is cast to match, so each kind must be paired with the
 * right value.
 */
package com.seldavan.enecoapp.common.activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.functions.Function1;

public final class InAppUpdateCallback implements Function1 {
    // Selects which InAppUpdateActivity handler this instance forwards to.
    public final int kind;
    public final InAppUpdateActivity activity;

    public InAppUpdateCallback(InAppUpdateActivity inAppUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = inAppUpdateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return InAppUpdateActivity.handleInstallState(this.activity, (InstallState) obj);
            case 1:
                return InAppUpdateActivity.handleResumeUpdateInfo(this.activity, (AppUpdateInfo) obj);
            // Kind 2 and every larger value end up in handleUpdateInfo.
            default:
                return InAppUpdateActivity.handleUpdateInfo(this.activity, (AppUpdateInfo) obj);
        }
    }
}
