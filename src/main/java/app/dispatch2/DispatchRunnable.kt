/*
 * Uses the same deferred-call pattern with two payload slots. The constructor takes the selector
 * first, then target and argument, and run() casts both to the types the chosen branch needs
 * before calling one method or running a short inline block. Several branches coordinate with
 * other threads: they count down a latch, return a semaphore permit, advance a serial executor or
 * complete a future. They do this in finally blocks or after catching failures, so those threads
 * are not left waiting. Any kind outside 0 to 28 runs the Crashlytics branch.
 */
package app.dispatch2

import workresults.StoppedResult
import workprocessing.ExecutionListener
import workprocessing.WorkerTask
import workexecution.SerialTaskExecutor
import workexecution.ForegroundWorkTask
import workfutures.SettableWorkFuture
import workfutures.FutureCancellation
import workmodel.WorkId
import workerlogging.ConstraintTrackingLog
import eventdispatch.EventSubscriber
import constrainttracking.ConstraintTracker
import constraintcontrollers.ConstraintController
import reportsending.ReportSendQueue
import completion.FutureCompleter
import android.app.Activity
import android.app.job.JobParameters
import android.bluetooth.BluetoothGatt
import android.net.Uri
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.tooltips.ChatView
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialMeterReadingsActivity
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl
import com.seldavan.enecoapp.shared.common.util.bluetooth.`BluetoothAdapterImpl$connect$gattCallback$1`
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.F_2
import com.google.android.material.datepicker.h_2
import com.google.common.base.Supplier
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.collect.ImmutableCollection
import com.google.common.eventbus.SubscriberExceptionContext
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.U_2
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.o_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.urbanairship.actions.WalletLoadingActivity
import com.urbanairship.webkit.AirshipWebView
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * argument is cast to a nullable type only in kind 15, and it is left uncast in kind 3. In every
 * other branch a null argument fails at its cast.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    public override fun run() {
        when (kind) {
            0 -> {
                AirshipWebView.b(target as AirshipWebView, argument as String)
            }
            1 -> {
                val workId = argument as WorkId
                (target as ExecutionListener).onExecuted(workId, false)
            }
            2 -> {
                val workerTask = target as WorkerTask
                val future = argument as SettableWorkFuture
                // Propagates cancellation. If the worker task's own future already holds a
                // FutureCancellation, the dependent future is cancelled with interruption allowed.
                // Otherwise it is left for other code to complete.
                if ((workerTask.future.value is FutureCancellation)) {
                    future.cancel(true)
                }
            }
            3 -> {
                val event = argument
                val subscriber = target as EventSubscriber
                try {
                    subscriber.dispatchEvent(event)
                } catch (iae: InvocationTargetException) {
                    val cause = iae.cause
                    val bus = subscriber.bus
                    val subscriberTarget = subscriber.target
                    val method = subscriber.method
                    bus.handleSubscriberException(cause, SubscriberExceptionContext(bus, event, subscriberTarget, method))
                }
            }
            4 -> {
                val list = target as List<ConstraintController>
                val tracker = argument as ConstraintTracker
                // The tracker's state is re-read on every iteration, so a controller later in the
                // list may see a newer value than an earlier one. An empty list does nothing.
                for (item in list) {
                    val state = tracker.currentState
                    item.currentValue = state
                    // The stored value and the callback call use the same state read, and the
                    // field is updated before the callback runs.
                    item.updateCallback(item.callback, state)
                }
            }
            5 -> {
                val queue = target as ReportSendQueue
                try {
                    // The send at Priority.HIGHEST runs synchronously on this thread. A waiter on
                    // the latch therefore resumes only after the attempt ends.
                    ForcedSender.sendBlocking(queue.transport, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Best effort; the latch is released either way.
                }
                (argument as CountDownLatch).countDown()
            }
            6 -> {
                val owner = target as ForegroundWorkTask
                val workRequest = argument as SettableWorkFuture
                val future = owner.future
                // If the owner's future is not cancelled, the request future is chained to the
                // worker's foreground-info future and completes when that one does. If it is
                // cancelled, the request future is cancelled too.
                if ((future.value !is FutureCancellation)) {
                    workRequest.setFuture(owner.worker.foregroundInfoAsync)
                } else {
                    workRequest.cancel(true)
                }
            }
            7 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val async1 = argument as ListenableFuture<*>
                // Both the read of c and the completion happen while holding b, so a change to c
                // made under the same monitor cannot slip between them. When c is true, the future
                // gets a StoppedResult and async1 is dropped; otherwise the future follows async1.
                synchronized(constraintTrackingWorker.b) {
                    val c = constraintTrackingWorker.c
                    if (c) {
                        val async = constraintTrackingWorker.future
                        val tag = ConstraintTrackingLog.TAG
                        async.set(StoppedResult())
                    } else {
                        constraintTrackingWorker.future.setFuture(async1)
                    }
                }
            }
            8 -> WalletLoadingActivity.h(target as WalletLoadingActivity, argument as Uri)
            9 -> {
                val runnable = target as Runnable
                val executor = argument as SerialTaskExecutor
                // scheduleNext runs in finally, so a task that throws still lets the serial
                // executor move on. The exception then propagates out of run().
                try { runnable.run() } finally { executor.scheduleNext() }
            }
            10 -> BaseActivity.postChatTooltip(target as BaseActivity, argument as ViewGroup)
            11 -> ChatView.fadeInTooltip(target as ChatView, argument as AppModel)
            12 -> {
                val v = target as UsageView
                val usage = argument as Usage
                UsageView.updateUsageComparison(v, usage)
            }
            13 -> {
                val v2 = target as UsageView
                val activity = argument as Activity
                UsageView.updateGraphHeight(v2, activity)
            }
            14 -> DynamicWidgets.onScrollToViewClicked(target as DynamicWidgets, argument as View)
            15 -> {
                // The nullable cast lets a null position through instead of failing.
                SubmitOfficialMeterReadingsActivity.scrollToPosition(target as SubmitOfficialMeterReadingsActivity, argument as Int?)
            }
            16 -> {
                `BluetoothAdapterImpl$connect$gattCallback$1`.handleGatt(target as BluetoothAdapterImpl, argument as BluetoothGatt)
            }
            17 -> {
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            }
            18 -> {
                val watcher = target as h_2
                val textInputLayout = watcher.a
                val context = textInputLayout.context
                // Sets a three-line error: the invalid-format message, the "use" message filled
                // with the expected pattern, and an example line holding a date formatted by
                // watcher.c. Spaces in both inserted values become no-break spaces so neither
                // value wraps across lines. Example: a pattern of dd MM yyyy is shown with U+00A0
                // in place of each space.
                val invalid_format = context.getString(R.string.mtrl_picker_invalid_format)
                val format_use = context.getString(R.string.mtrl_picker_invalid_format_use)
                val nbsp = (argument as String).replace(' ', '\u00a0')
                // Holds the single vararg for the example format string.
                val arr = arrayOfNulls<Any>(1)
                val formatted_use = String.format(format_use, nbsp)
                val example = context.getString(R.string.mtrl_picker_invalid_format_example)
                val dateInMillis = F_2.f().timeInMillis
                val d = Date(dateInMillis)
                arr[0] = watcher.c.format(d).replace(' ', '\u00a0')
                textInputLayout.setError("${invalid_format}\n${formatted_use}\n${String.format(example, *arr)}")
                watcher.a()
            }
            19 -> {
                val removalListener = target as RemovalListener<*, *>
                val removalNotification = argument as RemovalNotification<*, *>
                RemovalListeners.a(removalListener, removalNotification)
            }
            20 -> {
                val collection = target as U_2
                val collection2 = argument as ImmutableCollection<*>
                collection.c(collection2)
            }
            21 -> {
                val supplier1 = target as Supplier<*>
                val runnable2 = argument as Runnable
                Callables.a(supplier1, runnable2)
            }
            22 -> {
                val dependency = target as o_2
                val provider2 = argument as Provider<*>
                ComponentRuntime.b(dependency, provider2)
            }
            23 -> {
                ComponentRuntime.d(target as com.google.firebase.components.n_2, argument as Provider<*>)
            }
            24 -> {
                val entry = target as Map.Entry<*, *>
                // The handler is taken from the entry's key. The cast is unchecked, so the event
                // is not checked against the handler's payload type here.
                val handler = entry.key as EventHandler<Any?>
                val event = argument as Event<Any?>
                handler.handle(event)
            }
            25 -> {
                val factory = target as com.google.firebase.concurrent.a_2
                val runnable3 = argument as Runnable
                // The factory's priority and, when present, its StrictMode thread policy are
                // applied to the current thread before the task runs. Both settings stay on that
                // thread afterwards. A null policy leaves the thread's existing policy unchanged.
                android.os.Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable3.run()
            }
            26 -> {
                val callable = target as Callable<*>
                val future = (argument as FutureCompleter).future as com.google.firebase.concurrent.g_2
                // The callable's result completes the future. Any Exception it throws is stored in
                // the future instead of escaping run().
                try { future.set(callable.call()) } catch (e: Exception) { future.setException(e) }
            }
            27 -> {
                val runnable4 = argument as Runnable
                val executor = target as com.google.firebase.concurrent.i_2
                val semaphore = executor.b
                try {
                    runnable4.run()
                } finally {
                    // This runs even if the task throws, so a permit is always returned to
                    // executor.b before executor.a() is called.
                    semaphore.release()
                    executor.a()
                }
            }
            28 -> {
                (target as com.google.firebase.crashlytics.internal.common.j_2).c(argument as String, false)
            }
            else -> {
                // Handles every kind outside 0 to 28. The map's key and value types are not
                // checked by the cast.
                CrashlyticsCore.i(target as CrashlyticsCore, argument as Map<String, String>)
            }
        }
    }
}
