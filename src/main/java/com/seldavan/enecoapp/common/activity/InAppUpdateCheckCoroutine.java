/*
 * Runs as a one-step coroutine body that receives the remote configuration and decides whether to
 * launch the Play in-app update flow for an AppUpdateInfo fixed at construction. invoke builds a
 * fresh instance through create, which stores the configuration in remoteConfig, then runs
 * invokeSuspend on that copy. invokeSuspend reads the update priority for the available version
 * code and, at the threshold, asks the activity's update manager to start the flow. Nothing here
 * suspends.
 */
package com.seldavan.enecoapp.common.activity;

import com.seldavan.enecoapp.firebase.MlaRemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppUpdateCheckCoroutine extends j_2 implements Function2 {
    /**
     * Filled only by create; an instance made with the constructor alone keeps it null until then.
     */
    public Object remoteConfig;
    public final AppUpdateInfo updateInfo;
    public final InAppUpdateActivity activity;

    public InAppUpdateCheckCoroutine(InAppUpdateActivity inAppUpdateActivity, AppUpdateInfo appUpdateInfo, df.d_2 continuation) {
        super(2, continuation);
        this.updateInfo = appUpdateInfo;
        this.activity = inAppUpdateActivity;
    }

    @Override
    public final df.d_2 create(Object obj, df.d_2 continuation2) {
        InAppUpdateCheckCoroutine continuation = new InAppUpdateCheckCoroutine(this.activity, this.updateInfo, continuation2);
        continuation.remoteConfig = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((InAppUpdateCheckCoroutine) create((MlaRemoteConfig) obj, (df.d_2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        // Start an immediate update once the configured priority for this version reaches 5.
        if (((MlaRemoteConfig) this.remoteConfig).getUpdateConfig().getUpdatePriority(this.updateInfo.availableVersionCode()) >= 5) {
            // Example: priority 4 starts nothing, while 5 or 7 start the flow; the trailing 1 is
            // the request code the activity later gets back.
            this.activity.getAppUpdateManager().startUpdateFlowForResult(this.updateInfo, 1, this.activity, 1);
        }
        return Unit.INSTANCE;
    }
}
