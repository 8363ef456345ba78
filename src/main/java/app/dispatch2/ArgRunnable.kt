/*
 * Packs a deferred call into one Runnable. The constructor stores up to three untyped values and
 * an integer selector, and run() uses the selector to cast the values to the types one branch
 * expects. It then hands them to a single method or runs a short inline block. Callers must pair
 * each kind with values of exactly the matching types: every cast is unchecked until run()
 * executes, so a wrong pairing fails with a ClassCastException on whichever thread runs the task,
 * not where the task was built. Instances share no state with each other.
 */
package app.dispatch2

import emojifonts.ExecutorMetadataCallback
import emojifonts.FontMetadataLoader
import emojiconfig.EmojiConfigFactory
import emojiinit.EmojiLoadTask
import consumers.ResultConsumer
import inappresults.MessageResult
import app.syterio.SyteRioWebViewClient
import app.util2.AppUtils
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.J0_2
import androidx.fragment.app.o_2
import androidx.fragment.app.x0_2
import com.seldavan.enecoapp.breakdown.details.BreakdownDetailsActivity
import com.seldavan.enecoapp.breakdown.view.CategoryView
import com.seldavan.enecoapp.consumption.UsageFragment
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Target
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonPlacement
import com.urbanairship.iam.InAppMessageManager
import com.urbanairship.job.JobInfo
import com.urbanairship.job.JobRunner
import com.urbanairship.webkit.AirshipWebView
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import org.json.JSONObject

/**
 * target, argument and extra are the payload, in the order each branch reads them, and kind
 * chooses the branch. Any kind other than 0 through 27, negatives included, runs the final
 * network-request metric branch. Casts are to non-null types except where noted, so a null payload
 * value fails at its cast.
 */
class ArgRunnable(val target: Any?, val argument: Any?, val extra: Any?, val kind: Int) : Runnable {

    /**
     * Nothing in run() switches threads, so each branch executes on the thread that runs this
     * task. Branch 2 calls ViewGroup.endViewTransition, which is a view API, so the caller has to
     * post that kind to the main thread.
     */
    public override fun run() {
        when (kind) {
            0 -> {
                AirshipWebView.d(
                        target as AirshipWebView,
                        argument as String,
                        extra as Map<String, String>
                )
            }
            1 -> {
                val loader = target as EmojiLoadTask
                val appUtils = argument as AppUtils
                val threadPoolExecutor = extra as ThreadPoolExecutor
                try {
                    // A null config means the device has no font provider. Turning that into an
                    // exception sends it through the same catch as load failures, so appUtils
                    // hears about every failure in one place.
                    val config = EmojiConfigFactory.create(loader.context)
                    if ((config == null)) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The cast assumes the config's loader is a FontMetadataLoader. Any other
                    // loader type throws a ClassCastException, which the catch below also handles.
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is written while holding metadataLoader.lock and before load()
                    // is called. Code that reads it under the same lock after this point therefore
                    // sees this pool.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor
                    }
                    // Results are delivered through a callback built from the same appUtils and
                    // pool that the error path uses.
                    config.metadataLoader.load(
                        ExecutorMetadataCallback(appUtils, threadPoolExecutor)
                    )
                } catch (th: Throwable) {
                    // Whether the failure is a missing provider, a wrong loader type or a throw
                    // from load(), it is reported once. The pool is then shut down, so it accepts
                    // no new work after an error.
                    appUtils.onError(th)
                    threadPoolExecutor.shutdown()
                }
            }
            2 -> {
                val viewGroup = target as ViewGroup
                val transitionInfo = extra as androidx.fragment.app.e_2
                // The container finishes the view transition it held open for this view first.
                // Only after that is transitionInfo passed along its c.a chain.
                viewGroup.endViewTransition(argument as View)
                transitionInfo.c.a.c(transitionInfo)
            }
            3 -> {
                val transition = extra as o_2
                val inFragment = (target as J0_2).c
                val outFragment = (argument as J0_2).c
                val impl = x0_2.a
                // transition.o picks which side is queried. When it is true, the fragment from
                // argument is used; otherwise the fragment from target is used.
                if (transition.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            4 -> {
                // Because of erasure, only the list reference is checked here, not its element
                // type.
                val list = argument as List<Nothing>
                val monthSummary = extra as MonthSummary
                // Like kinds 5 and 6, this forwards to a static helper on the owning class and
                // passes the receiver instance as its first parameter.
                BreakdownDetailsActivity.renderPieChartPosted(target as BreakdownDetailsActivity, list, monthSummary)
            }
            5 -> {
                val breakdownEntry = extra as BreakdownEntry
                // Unlike its neighbours, this kind expects target to be the energy type and
                // argument to be the view, so callers must pack them in that order.
                CategoryView.applyEnergyTypeStyle(target as UsageEnergyType, argument as CategoryView, breakdownEntry)
            }
            6 -> {
                val graphSettings = extra as GraphSettings
                UsageFragment.applyPeriodSettings(target as UsageFragment, argument as UsagePeriod, graphSettings)
            }
            7 -> {
                val firestoreException = extra as FirebaseFirestoreException
                // argument is passed uncast, so it may be null or of any type. extra is cast to a
                // non-null exception type, so a null extra throws here.
                AsyncEventListener.a(
                    target as AsyncEventListener<*>,
                    argument,
                    firestoreException
                )
            }
            // Kinds 8 to 10 all target a FirestoreClient. They differ only in payload: a bundle
            // reader with its load task, a list, or a string, each paired with a completion
            // source.
            8 -> {
                val bundleReader = argument as BundleReader
                val loadBundleTask = extra as LoadBundleTask
                FirestoreClient.c(target as FirestoreClient, bundleReader, loadBundleTask)
            }
            9 -> {
                val taskCompletionSource = extra as TaskCompletionSource<*>
                FirestoreClient.e(
                    target as FirestoreClient,
                    argument as List<Nothing>,
                    taskCompletionSource
                )
            }
            10 -> {
                val taskCompletionSource2 = extra as TaskCompletionSource<*>
                FirestoreClient.i(
                    target as FirestoreClient,
                    argument as String,
                    taskCompletionSource2
                )
            }
            11 -> {
                val localDocuments = argument as com.google.firebase.firestore.local.j_2
                val target2 = extra as Target
                LocalStore.n(target as LocalStore, localDocuments, target2)
            }
            12 -> {
                // The array reaches the callee by reference, so anything stored in it is visible
                // to whoever built this task and still holds the array.
                val thArr = argument as Array<Throwable>
                val semaphore = extra as Semaphore
                AsyncQueue.b(target as Runnable, thArr, semaphore)
            }
            13 -> {
                val taskCompletionSource3 = extra as TaskCompletionSource<*>
                AsyncQueue.c(target as Callable<*>, argument as Executor, taskCompletionSource3)
            }
            14 -> {
                // Kinds 14 and 15 cast target to two different listener types. The error reason
                // and the action are what distinguish their payloads.
                DeveloperListenerManager.a(
                    target as com.google.firebase.inappmessaging.internal.g_2,
                    argument as InAppMessage,
                    extra as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
                )
            }
            15 -> {
                DeveloperListenerManager.b(
                    target as com.google.firebase.inappmessaging.internal.e_2,
                    argument as InAppMessage,
                    extra as Action
                )
            }
            16 -> {
                val taskCompletionSource4 = extra as TaskCompletionSource<*>
                EnhancedIntentService.a(target as EnhancedIntentService, argument as Intent, taskCompletionSource4)
            }
            17 -> {
                val str = argument as String
                val configContainer = extra as ConfigContainer
                // Only the BiConsumer type itself is checked; its type parameters are not.
                ConfigGetParameterHandler.a(target as BiConsumer<*, *>, str, configContainer)
            }
            18 -> {
                Balloon.f(target as Balloon, argument as View, extra as ImageView)
            }
            19 -> {
                Balloon.d(target as Balloon, argument as View, extra as BalloonPlacement)
            }
            20 -> {
                JobRunner.DefaultRunner.b(
                    target as JobRunner.DefaultRunner,
                    argument as JobInfo,
                    extra as ResultConsumer
                )
            }
            21 -> {
                // Kinds 21 and 22 use the Airship InAppMessage, not the Firebase one used by kind
                // 14, which is why the name is fully qualified.
                InAppMessageManager.c(
                    target as InAppMessageManager,
                    argument as String,
                    extra as com.urbanairship.iam.InAppMessage
                )
            }
            22 -> {
                InAppMessageManager.g(
                    target as InAppMessageManager,
                    argument as String,
                    extra as MessageResult
                )
            }
            23 -> {
                val syteRioWebViewClient = target as SyteRioWebViewClient
                val str2 = argument as String
                val exc = extra as Exception
                // Builds one JavaScript call. The handler is SDKCallbackHandler when
                // callbackChannel is non-null and AndroidCallbackHandler otherwise. The id and the
                // message are JSON-quoted, and null is the middle argument. Example: with no
                // channel, id a1 and message boom produce AndroidCallbackHandler("a1", null,
                // "boom");. A null message turns into the text null through toString() and is then
                // quoted. The script's result is ignored because the value callback is null.
                syteRioWebViewClient.webViewProvider.getWebView().evaluateJavascript((syteRioWebViewClient.callbackChannel?.let {"SDKCallbackHandler"} ?: "AndroidCallbackHandler") + "(" + JSONObject.quote(str2) + ", null, " + JSONObject.quote(exc.message.toString()) + ");", null)
            }
            24 -> {
                val syteRioWebViewClient2 = target as SyteRioWebViewClient
                val str3 = argument as String
                val str4 = extra as String
                // Uses the same handler choice as kind 23. str4 is placed verbatim between literal
                // double quotes, so it must contain no quote or backslash for the script to parse.
                // Example: with no channel, a1 and ok produce AndroidCallbackHandler("a1","ok");.
                syteRioWebViewClient2.webViewProvider.getWebView().evaluateJavascript((syteRioWebViewClient2.callbackChannel?.let {"SDKCallbackHandler"} ?: "AndroidCallbackHandler") + "(" + JSONObject.quote(str3) + ",\"" + str4 + "\");", null)
            }
            25 -> {
                val sessionManager = target as SessionManager
                val context = argument as Context
                val perfSession = extra as PerfSession
                SessionManager.b(sessionManager, context, perfSession)
            }
            26 -> {
                val transportManager = target as TransportManager
                val gaugeMetric = argument as GaugeMetric
                val applicationProcessState = extra as ApplicationProcessState
                // Kind 26, kind 27 and the default branch differ only in the metric type. Each
                // passes the application process state along unchanged.
                TransportManager.f(transportManager, gaugeMetric, applicationProcessState)
            }
            27 -> {
                val transportManager2 = target as TransportManager
                val traceMetric = argument as TraceMetric
                val applicationProcessState2 = extra as ApplicationProcessState
                TransportManager.c(transportManager2, traceMetric, applicationProcessState2)
            }
            else -> {
                val transportManager3 = target as TransportManager
                val networkRequestMetric = argument as NetworkRequestMetric
                val applicationProcessState3 = extra as ApplicationProcessState
                TransportManager.d(transportManager3, networkRequestMetric, applicationProcessState3)
            }
        }
    }
}
