/*
 * Packs many unrelated callbacks into one class. Each instance holds a kind and three untyped
 * slots, target, payload and extra; whichever interface method the caller invokes casts those
 * slots to the types its branch needs and forwards them, with the call's own argument, to a static
 * helper. Inside a method, kind picks the branch, while execute(), handle, onFinish and
 * then(Object) ignore it. The kind values listed in the different switches do not overlap, but
 * each default branch takes every value its switch does not list. Only onComplete kind 12 has real
 * logic of its own: it turns token tasks into request headers and starts a call.
 */
package app.telemetry.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.Core;
import com.dynatrace.android.agent.DTXActionImpl;
import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.seldavan.enecoapp.notifications.NotificationUtil;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.remote.l;
import com.google.firebase.firestore.remote.r_2;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.w_2;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.urbanairship.automation.AutomationDriver;
import com.urbanairship.automation.InAppAutomation;
import com.urbanairship.automation.Schedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import pd.H0;
import pd.i_2;
import pd.n0_2;
import pd.u_2;

import rd.r1_2;

/**
 * The constructors accept any Object, so a slot holding the wrong type for the chosen branch fails
 * with ClassCastException at the cast inside the callback, not at construction.
 */
public final class CallbackDispatcher implements Continuation, GuardedEventDispatcher.GuardedOperation, OnCompleteListener, k_2,
        Supplier, OnSuccessListener, Deferred.DeferredHandler, SuccessContinuation,
        AutomationDriver.PrepareScheduleCallback, SynchronizationGuard.CriticalSection {

    // Selects which callback body each interface method runs.
    public final int kind;
    /**
     * The slots have no fixed types; the branch that reads them gives them meaning, e.g. target is
     * a SQLiteEventStore for apply() but a TaskCompletionSource for onComplete kind 14.
     */
    public final Object payload;
    public final Object target;
    public final Object extra;
    /**
     * Arguments arrive as target, payload, extra, kind, which is not the field declaration order;
     * callers must supply the slot types that the branch for kind expects.
     */
    public CallbackDispatcher(Object target, Object payload, Object extra, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
    /**
     * Fixes kind 14 and puts the channel in payload and the completion source in target, the
     * layout that onComplete case 14 reads back; value goes to extra.
     */
    public CallbackDispatcher(FirestoreChannel channel, TaskCompletionSource tcs, Object value) {
        this.kind = 14;
        this.payload = channel;
        this.target = tcs;
        this.extra = value;
    }

    @Override
    public final Object apply(Object input) {

        Object result;
        int kind = this.kind;
        // Kinds 6, 7 and 8 pick their own SQLiteEventStore helpers and every other kind runs I();
        // kinds 6 and 8 cast input to SQLiteDatabase, while 7 and the default cast it to Cursor,
        // so a mismatched input throws ClassCastException.
        switch (kind) {
            case 6: {
                result = SQLiteEventStore.v0((SQLiteEventStore)this.target, (HashMap)this.payload, (ClientMetrics.Builder)this.extra,
                        (SQLiteDatabase)input);
                break;
            }
            case 7: {
                result = SQLiteEventStore.t0((SQLiteEventStore)this.target, (ArrayList)this.payload, (TransportContext)this.extra,
                        (Cursor)input);
                break;
            }
            case 8: {
                result = SQLiteEventStore.Z((SQLiteEventStore)this.target, (EventInternal)this.payload, (TransportContext)this.extra,
                        (SQLiteDatabase)input);
                break;
            }
            default: {
                result = SQLiteEventStore.I((SQLiteEventStore)this.target, (Map)this.payload, (ClientMetrics.Builder)this.extra,
                        (Cursor)input);
            }
        }
        return result;
    }

    @Override
    public final void execute(RumEventDispatcher rumEventDispatcher) {

        int kind = this.kind;
        // Kind 2 reads target as a JSONObject and kind 3 reads it as a DTXActionImpl; any other
        // kind treats target as a Throwable and payload as a String for Dynatrace.a.
        switch (kind) {
            case 2: {
                Core.a((JSONObject)this.target, (Session)this.payload, (Object[])this.extra, rumEventDispatcher);
                break;
            }
            case 3: {
                DTXActionImpl.a((DTXActionImpl)this.target, (Throwable)this.payload, (String)this.extra, rumEventDispatcher);
                break;
            }
            default: {
                Dynatrace.a((Throwable)this.target, (String)this.payload, (Session)this.extra, rumEventDispatcher);
            }
        }
    }

    /**
     * Ignores kind: always passes the scheduler, context and event from the three slots to
     * DefaultScheduler.a and returns its result.
     */
    @Override
    public final Object execute() {

        return DefaultScheduler.a((DefaultScheduler)this.target, (TransportContext)this.payload, (EventInternal)this.extra);
    }

    @Override
    public final Object get_2() {

        Object result;
        int kind = this.kind;
        // Kind 10 passes a RemoteEvent and a SnapshotVersion to LocalStore.g; any other kind
        // passes an ImmutableSortedMap and TargetData to LocalStore.j.
        switch (kind) {
            case 10: {
                result = LocalStore.g((LocalStore)this.target, (RemoteEvent)this.payload, (SnapshotVersion)this.extra);
                break;
            }
            default: {
                result = LocalStore.j((LocalStore)this.target, (ImmutableSortedMap)this.payload, (TargetData)this.extra);
            }
        }
        return result;
    }

    /**
     * Ignores kind. Registers the listener for origin with the AnalyticsConnector taken from
     * provider, stores the returned handle in holder.b, then sends any event names queued in
     * holder.a to that handle.
     */
    @Override
    public final void handle(Provider provider) {

        w_2 holder = (w_2)this.target;
        String origin = (String)this.payload;
        AnalyticsConnector.AnalyticsConnectorListener analyticsConnectorListener = (AnalyticsConnector.AnalyticsConnectorListener)this.extra;
        // When holder.b already equals w_2.c, the method returns at once: no listener is
        // registered and no queued names are sent.
        if (holder.b == w_2.c) {
            return;
        }
        AnalyticsConnector.AnalyticsConnectorHandle handle = ((AnalyticsConnector)provider.get()).registerAnalyticsConnectorListener(origin, analyticsConnectorListener);
        // holder.b is assigned before the lock is taken; only the check and replacement of
        // holder.a run under holder's monitor, so they are atomic only toward other code that
        // synchronizes on holder.
        holder.b = handle;
        synchronized (holder) {
            // An empty set is left as it is; a non-empty set is passed in one call and then
            // replaced by a new empty HashSet rather than cleared, so the passed set object is not
            // changed here.
            if (!holder.a.isEmpty()) {
                handle.registerEventNames(holder.a);
                holder.a = new HashSet();
            }
        }
    }

    @Override
    public final void onComplete(Task task) {

        int kind = this.kind;
        // Kinds 5, 12, 13 and 14 have their own branches; any other kind goes to
        // FirestoreChannel.a, with a StreamingListener expected in payload.
        switch (kind) {
            case 5: {
                TopicSubscription topicSubscription = (TopicSubscription)this.payload;
                Function0 function0 = (Function0)this.extra;
                NotificationUtil.onUnsubscribeFromTopicComplete((AppModel)this.target, topicSubscription, function0, task);
                break;
            }
            // Case 12 works from the tasks stored at construction: the auth token task in target,
            // r1_2 in payload and the App Check token task in extra.
            case 12: {
                n0_2 headers = new n0_2();
                Task authTask = (Task)this.target;
                r1_2 applier = (r1_2)this.payload;
                // A successful auth task with a non-null token leads to headers.f(l.c, ...) with
                // the token prefixed, e.g. "abc" becomes "Bearer abc"; a null token adds nothing
                // but still goes on to the App Check step.
                if (authTask.isSuccessful()) {
                    String token = (String)authTask.getResult();
                    Logger.debug("FirestoreCallCredentials", "Successfully fetched auth token.", new Object[0]);
                    if (token != null) {
                       headers.f(l.c, "Bearer ".concat(token));
                    }
                } else {
                    Exception exception = authTask.getException();
                    // An unavailable Auth API or no signed-in user is tolerated and falls through
                    // to App Check without that entry; any other exception goes to applier.a as
                    // H0.j.g(exception), and the method returns before App Check or the call are
                    // touched.
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        Logger.debug("FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.", new Object[0]);
                    } else if (exception instanceof FirebaseNoSignedInUserException) {
                        Logger.debug("FirestoreCallCredentials", "No user signed in, not using authentication.", new Object[0]);
                    } else {
                        Logger.warn("FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                        applier.a(H0.j.g(exception));
                        return;
                    }
                }
                Task appCheckTask = (Task)this.extra;
                if (appCheckTask.isSuccessful()) {
                    String appCheckToken = (String)appCheckTask.getResult();
                    // The App Check token is passed to headers.f only when it is non-null and
                    // non-empty; an empty string from a successful task is skipped without
                    // logging.
                    if (appCheckToken != null && !appCheckToken.isEmpty()) {
                        Logger.debug("FirestoreCallCredentials", "Successfully fetched AppCheck token.", new Object[0]);
                        headers.f(l.d, appCheckToken);
                    }
                } else {
                    Exception exception = appCheckTask.getException();
                    // Unlike the auth step, only an unavailable API is tolerated here; every other
                    // exception goes to applier.a and ends the method.
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        Logger.debug("FirestoreCallCredentials", "Firebase AppCheck API not available.", new Object[0]);
                    } else {
                        Logger.warn("FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
                        applier.a(H0.j.g(exception));
                        return;
                    }
                }
                // applier.j ^ true is the same as !applier.j, so checkState throws
                // IllegalStateException when applier.j is already true.
                Preconditions.checkState(applier.j ^ true, "apply() or fail() already called");
                Preconditions.checkNotNull(headers, "headers");
                n0_2 requestHeaders = applier.c;
                requestHeaders.d(headers);
                u_2 context = applier.e;
                // The value returned by context.a() goes back to context.c() in the finally block,
                // so that step runs whether or not creating the stream throws.
                u_2 previous = context.a();
                rd.w_2 stream;
                try {
                    stream = applier.a.a(applier.b, requestHeaders, applier.d, applier.g);
                }
                finally {
                    context.c(previous);
                }
                // applier.b receives the stream only when creation succeeded; an exception from
                // applier.a.a propagates out of onComplete after the finally block.
                applier.b(stream);
                break;
            }
            case 13: {
                FirestoreChannel firestoreChannel = (FirestoreChannel)this.target;
                i_2[] calls = (i_2[])this.payload;
                r_2 callback = (r_2)this.extra;
                FirestoreChannel.c(firestoreChannel, calls, callback, task);
                break;
            }
            case 14: {
                // Reads back the layout set by the FirestoreChannel constructor: completion source
                // in target, channel in payload, value in extra.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                Object value = this.extra;
                FirestoreChannel.b((FirestoreChannel)this.payload, taskCompletionSource, value, task);
                break;
            }
            default: {
                Object value = this.extra;
                FirestoreChannel.StreamingListener listener = (FirestoreChannel.StreamingListener)this.payload;
                FirestoreChannel.a((FirestoreChannel)this.target, listener, value, task);
            }
        }
    }

    /**
     * Ignores kind; passes the result code, together with the schedule and the callback held in
     * extra, to InAppAutomation.a.
     */
    @Override
    public final void onFinish(int result) {

        AutomationDriver.PrepareScheduleCallback prepareScheduleCallback = (AutomationDriver.PrepareScheduleCallback)this.extra;
        InAppAutomation.a((InAppAutomation)this.target, (Schedule)this.payload, prepareScheduleCallback, result);
    }

    @Override
    public final void onSuccess(Object value) {

        int kind = this.kind;
        // Kinds 16 and 17 cast the success value to String for MetricsLoggerClient; any other kind
        // casts it to ConfigContainer for RolloutsStateSubscriptionsHandler, so the value type
        // must match the kind.
        switch (kind) {
            case 16: {
                MetricsLoggerClient.b((MetricsLoggerClient)this.target, (InAppMessage)this.payload, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)this.extra, (String)value);
                break;
            }
            case 17: {
                MetricsLoggerClient.a((MetricsLoggerClient)this.target, (InAppMessage)this.payload, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType)this.extra, (String)value);
                break;
            }
            default: {
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler)this.target, (Task)this.payload, (RolloutsStateSubscriber)this.extra, (ConfigContainer)value);
            }
        }
    }

    /**
     * Ignores kind; always chains to FirebaseMessaging.b with the success value cast to String,
     * and returns the Task that call produces.
     */
    @Override
    public final Task then(Object value) {

        return FirebaseMessaging.b((FirebaseMessaging)this.target, (String)this.payload, (com.google.firebase.messaging.r_2)this.extra, (String)value);
    }

    @Override
    public final Object then(Task task) {

        int kind = this.kind;
        // Kind 20 goes to FirebaseRemoteConfig.h and kind 0 to CrashlyticsTasks.a; any other kind,
        // for example 1, leaves the switch and reaches ConfigRealtimeHttpClient.b.
        switch (kind) {
            case 20: {
                Task extraTask = (Task)this.extra;
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig)this.target, (Task)this.payload, extraTask, task);
            }
            case 0: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.payload;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource)this.extra;
                return CrashlyticsTasks.a(taskCompletionSource, atomicBoolean, cancellationTokenSource, task);
            }
        }
        Task extraTask = (Task)this.extra;
        return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.target, (Task)this.payload, extraTask, task);
    }
}
