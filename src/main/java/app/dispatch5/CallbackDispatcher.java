/*
 * Adapts many single-method callback interfaces onto one immutable object that holds two captured
 * values and an integer kind. When a callback fires, the matching method casts first and second,
 * along with any callback argument, to the types its branch expects. It forwards them to one
 * static helper and returns that helper's result, if any. Methods serving several interfaces
 * switch on kind, and any kind not listed falls into that switch's default branch; displayMessage,
 * handle, onResponse and the RUM execute ignore kind. The kind and values given to the constructor
 * must therefore match the casts of the method the caller will invoke.
 */
package app.dispatch5;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import app.actions.AdvanceCheckDetailsAction;
import app.functions.NotificationKind;
import app.functions.VoidAction;

import com.android.volley.Response;
import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.WebRequestUtils;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.mixed.AutoWebRequestEventGenerator;
import com.dynatrace.android.agent.mixed.BaseRequestData;
import com.dynatrace.android.agent.mixed.SessionInformationGenerator;
import com.dynatrace.android.agent.util.Utility;
import com.dynatrace.android.callback.f_2;
import com.dynatrace.android.callback.l;
import com.seldavan.enecoapp.firebase.MlaRemoteConfig;
import com.seldavan.enecoapp.notifications.NotificationUtil;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.q_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.lorrovia.sdk.ubform.utils.UbImageGetter;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

// One callback class for many callback interfaces; kind selects the behaviour, first and second are the captured values.
public final class CallbackDispatcher implements OnCompleteListener, Response.Listener, GuardedEventDispatcher.GuardedOperation,
        SynchronizationGuard.CriticalSection, k_2, Deferred.DeferredHandler,
        Continuation, Supplier,
        FirebaseInAppMessagingDisplay,
        VoidAction,
        NotificationKind {

    /**
     * Both are set once in the constructor and never reassigned. Their runtime types must match
     * the casts in the branch that kind selects, or the callback throws ClassCastException when it
     * fires.
     */
    public final Object first,second;
    /**
     * Only the switches read this. For example, kind 12 makes get() cast second to
     * MutationBatchResult, while an unlisted kind such as 99 in get() reaches the default branch
     * and casts second to BundleMetadata.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a mismatched kind or value only shows up later, on the first
     * callback.
     */
    public CallbackDispatcher(int i, Object first, Object second){

        kind=i;
        this.first=first;
        this.second=second;
    }

    /**
     * The incoming object is a database, impression list, installation id result or counter,
     * depending on kind. Each branch places it where its helper expects it, and that position
     * differs between branches.
     */
    @Override
    public Object apply(Object object) {
        switch(kind){
            case 6: {
                SQLiteEventStore saesep2=(SQLiteEventStore)first;
                String q2=(String) second;
                SQLiteDatabase sqlq = (SQLiteDatabase) object;
                // Kind 6 receives the SQLiteDatabase as the callback argument and passes it last,
                // after the captured event store and string.
                return SQLiteEventStore.p(saesep2,q2,sqlq);
            }
            case 20: {
                ImpressionStorageClient instaimp20 = (ImpressionStorageClient) first;
                CampaignImpressionList cil20=(CampaignImpressionList) object;
                CampaignImpression ci20=(CampaignImpression) second;
                // The impression comes from second and the list from object, so the helper
                // receives instance, impression, list rather than the capture order.
                return ImpressionStorageClient.d(instaimp20,ci20,cil20);
            }
            case 21: {
                ImpressionStorageClient instaimp21 = (ImpressionStorageClient) first;
                HashSet hsp=(HashSet) second;
                CampaignImpressionList cil21=(CampaignImpressionList) object;
                return ImpressionStorageClient.b(instaimp21,hsp,cil21);
            }

            case 22: {
                AdvanceCheckDetailsAction acda = (AdvanceCheckDetailsAction)second;
                CampaignImpressionList cil22=(CampaignImpressionList) object;
                InAppMessageStreamManager imsm=(InAppMessageStreamManager) first;
                // The captured action from second goes before the incoming list.
                return InAppMessageStreamManager.a(imsm,acda,cil22);

            }

            case 24: {
                InstallationIdResult iir = (InstallationIdResult) object;
                InAppMessageStreamManager imsm = (InAppMessageStreamManager) first;
                CampaignImpressionList cil24=(CampaignImpressionList) second;
                // Here the captured list is second and the callback argument is an
                // InstallationIdResult, the reverse of kinds 20 to 22, where the list arrives as
                // object.
                return InAppMessageStreamManager.E(imsm, cil24, iir);
            }

            // Any kind other than 6, 20, 21, 22 or 24 lands here and casts first to the proto
            // RateLimit and second to the model RateLimit; no client instance is passed, only
            // these two and the counter.
            default: {
                RateLimitProto.Counter counter26 = (RateLimitProto.Counter) object;
                RateLimitProto.RateLimit rlProto = (RateLimitProto.RateLimit) first;
                RateLimit ratelim = (RateLimit) second;
                return RateLimiterClient.f(rlProto, ratelim, counter26);
            }
        }

    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        // The fully qualified cast is needed because the implemented interface shares its simple
        // name with this display-package class. first must be that class and second the Activity.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay display =
                (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) first;
        Activity act=(Activity) second;
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(display,act,inAppMessage,callbacks);
    }

    /**
     * Kind 4 hands the captured Iterable to Uploader.e, and every other kind treats second as a
     * HashMap for Uploader.h. The helper's return value becomes the critical section's result.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 4:
                Iterable qq=(Iterable)second;
                Uploader uploaderEX = (Uploader)first;
                return Uploader.e(uploaderEX, qq);
            default:
                HashMap patterns = (HashMap)second;
                Uploader uploader=(Uploader)first;
                return Uploader.h(uploader, patterns);
        }
    }

    @Override
    public Object get() {
        // Kinds 11, 12 and 13 pass a String, MutationBatchResult or LruGarbageCollector with the
        // LocalStore, and any other kind treats second as BundleMetadata.
        switch (kind){
            case 11:
                LocalStore ls=(LocalStore) first;
                String pred=(String) second;
                return LocalStore.m(ls, pred);
            case 12:
                LocalStore lsEX=(LocalStore) first;
                MutationBatchResult mq=(MutationBatchResult)second;
                return LocalStore.l(lsEX, mq);
            case 13:
                LocalStore lsEX13=(LocalStore) first;
                LruGarbageCollector lgcq=(LruGarbageCollector)second;
                return LocalStore.s(lsEX13, lgcq);
            default:
                LocalStore ls0=(LocalStore) first;
                BundleMetadata batchq0=(BundleMetadata) second;
                return LocalStore.f(ls0, batchq0);
        }

    }

    /**
     * Ignores kind and fans one Provider out to two handlers, first before second; if the first
     * handler throws, the second is not called.
     */
    @Override
    public void handle(Provider provider) {
        ((Deferred.DeferredHandler) first).handle(provider);
        ((Deferred.DeferredHandler) second).handle(provider);
    }

    @Override
    public void onComplete(Task task){
        // The completed task is passed last to each helper, and every branch returns without a
        // value. Kinds 9 and 10 both go to TransactionRunner but capture a Task and a Transaction
        // respectively, while unlisted kinds go to EnhancedIntentService.
        switch(kind){
            case 0:
                FirebaseRemoteConfig remoteConfig=(FirebaseRemoteConfig)first;
                MlaRemoteConfig mrc=(MlaRemoteConfig) second;
                MlaRemoteConfig.onFetchComplete(remoteConfig,mrc,task);
                return;
            case 3:
                TopicSubscription tsq = (TopicSubscription) second;
                AppModel am = (AppModel) first;
                NotificationUtil.onSubscribeToTopicComplete(am, tsq, task);
                return;
            case 9:
                TransactionRunner trp2=(TransactionRunner) first;
                Task tq2=(Task)second;
                TransactionRunner.c(trp2,tq2,task);
                return;
            case 10:
                TransactionRunner trp=(TransactionRunner) first;
                Transaction tq=(Transaction)second;
                TransactionRunner.a(trp,tq,task);
                return;
            default:
                EnhancedIntentService ei36=(EnhancedIntentService) first;
                Intent intentEX=(Intent)second;
                EnhancedIntentService.b(ei36,intentEX,task);
                return;
        }


    }

    /**
     * Volley success callback that ignores kind. It expects the response to be a Bitmap and passes
     * it with the captured placeholder to UbImageGetter.a.
     */
    @Override
    public void onResponse(Object arg0) {
        UbImageGetter.BitmapDrawablePlaceHolder dep=(UbImageGetter.BitmapDrawablePlaceHolder)second;
        Bitmap bitmapx=(Bitmap)arg0;
        UbImageGetter imageGetterEX=(UbImageGetter)first;
        UbImageGetter.a(imageGetterEX, dep, bitmapx);
    }

    @Override
    public void run() {
        // Kinds 17, 18 and 19 share a DisplayCallbacksImpl instance and differ only in the second
        // value: dismiss type, action or error reason. Every kind other than 16 to 19 goes to
        // RateLimiterClient.e.
        switch (kind) {
            case 16:
                CampaignCacheClient ccc=(CampaignCacheClient) first;
                FetchEligibleCampaignsResponse fecp16=(FetchEligibleCampaignsResponse) second;
                CampaignCacheClient.e(ccc, fecp16);
                return;
            case 17:
                DisplayCallbacksImpl dcimpl = (DisplayCallbacksImpl) first;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType igdt = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) second;
                DisplayCallbacksImpl.d(dcimpl, igdt);
                return;
            case 18:
                DisplayCallbacksImpl dcimpl18 = (DisplayCallbacksImpl) first;
                Action action=(Action) second;
                DisplayCallbacksImpl.f(dcimpl18, action);
                return;
            case 19:
                DisplayCallbacksImpl dcimpl19 = (DisplayCallbacksImpl) first;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason iaemr = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) second;
                DisplayCallbacksImpl.j(dcimpl19, iaemr);
                return;
            default:
                RateLimiterClient rlc = (RateLimiterClient) first;
                RateLimitProto.RateLimit rlProto = (RateLimitProto.RateLimit) second;
                RateLimiterClient.e(rlc, rlProto);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        Object result;
        // Kind 8 and the default return their helper's result, while kind 28 returns the incoming
        // task itself.
        switch (kind) {
            case 8:
                TaskCompletionSource tcsq = (TaskCompletionSource) second;
                AggregateQuery aq = (AggregateQuery) first;
                return AggregateQuery.a(aq, tcsq, task);

            case 28:
                q_2 registry = (q_2) first;
                String qid = (String) second;
                // Locks the registry object before removing qid from its b field, so the removal
                // is serialised with other code synchronising on the same object.
                synchronized (registry){
                    registry.b.remove(qid);
                }
                return task;


            // Unlisted kinds treat first as ConfigFetchHandler and second as a Date, and the
            // helper's value flows through result to the final return.
            default:
                Date end = (Date) second;
                result = ConfigFetchHandler.c((ConfigFetchHandler) first, end, task);
        }
        return result;

    }

    /**
     * Builds at most one RUM request event from the captured tracker and request and dispatches
     * it; ignores kind.
     */
    @Override
    public void execute(RumEventDispatcher eventDispatcher) {
        f_2 tracker=(f_2) first;
        l request=(l) second;

        // When h() is false, no event is built and only a dev log naming the request class is
        // written.
        if (request.h()) {

                // Credentials are stripped from the URL first, and only the stripped form reaches
                // BaseRequestData.
                WebRequestUtils.FormattedUrl formattedUrl = WebRequestUtils.removeUrlCredentials(request.f().toString());

                JSONObject json =  new AutoWebRequestEventGenerator().setBaseRequestData(new BaseRequestData(formattedUrl.oneAgentUrl)).setException(request.i).setNetworkProtocolName(request.f().getProtocol()).setHttpRequestMethod(request.e()).setStatusCode(request.d).setReasonPhrase(request.e).setHttpRequestHeaders(tracker.k).setHttpResponseHeaders(tracker.l).setWebRequestTraceContext(tracker.m).generateRumRequestEvent();

                Utility.devLog("dtxEventGeneration", "auto web request event is generated: " + json);
                // A null event from the generator ends the call here, so nothing is dispatched for
                // this request.
                if (json == null) {
                    Utility.devLog("dtxEventGeneration", "invalid RUM Request event for url " + request.f().toString());
                    return;
                }
                Session session = tracker.a;
                long sessionStartTime = session.getSessionStartTime();
                long offset = tracker.f;
                // The second argument is session start plus tracker.f, and the third is tracker.g
                // minus tracker.f; for example, session start 1000, f 200 and g 500 give 1200 and
                // 300.
                eventDispatcher.dispatchEvent(json, sessionStartTime + offset, tracker.g - offset, SessionInformationGenerator.generate(session), false, request.g());

            return;
        }

        Utility.devLog("dtxEventGeneration", "auto web request event not supported by: " + request.getClass().getName());
    }
}
