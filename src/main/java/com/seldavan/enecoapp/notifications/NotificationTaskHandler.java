/*
 * Acts as a callback for three Google Play services task interfaces, holding two objects and a
 * flag whose meaning depends on the constructor used. Each constructor fits one callback. The
 * Context and Intent form serves the Continuation, the ConfigCacheClient and ConfigContainer form
 * serves the SuccessContinuation, and the AppModel and CoroutineScope form serves the
 * OnCompleteListener. The casts in the other callbacks do not fit an instance built another way.
 */
package com.seldavan.enecoapp.notifications;

import coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class NotificationTaskHandler implements OnCompleteListener, Continuation, SuccessContinuation {
    /**
     * Typed as Object so the same pair of fields can hold whichever objects the chosen constructor
     * received; each callback casts them back to the types it needs.
     */
    public final Object payload;
    public final Object extra;
    public final boolean flag;
    public NotificationTaskHandler(Context payload, Intent extra, boolean flag) {
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    public NotificationTaskHandler(ConfigCacheClient payload, boolean flag, ConfigContainer extra) {
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }

    public NotificationTaskHandler(boolean flag, AppModel payload, CoroutineScope extra) {
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Passes the completed task to NotificationUtil along with the flag, model and scope
        // captured at construction.
        NotificationUtil.onFcmTokenReceived(this.flag, ((AppModel)this.payload), ((CoroutineScope)this.extra), task);
    }

    @Override  // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object value) {
        return ConfigCacheClient.a(((ConfigCacheClient)this.payload), this.flag, ((ConfigContainer)this.extra), ((Void)value));
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FcmBroadcastProcessor.a(((Context)this.payload), ((Intent)this.extra), this.flag, task);
    }
}
