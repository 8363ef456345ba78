/*
 * Runs one of many small callbacks chosen by taskId, casting target to the type that id expects,
 * so an id paired with the wrong target fails with a cast error. The ids cover pointer-event
 * replay, auto-scrolling, pager settling, Room invalidation refresh, reference-queue cleanup
 * loops, scheduled-service iterations, future closing and timeouts, menu rebuilding and display,
 * analytics and messaging callbacks. Some cases keep state between runs: the auto-scroll case
 * reposts this same instance, and the timeout case clears target. The Room case calls
 * collectInvalidatedTableIds, which must run inside the write transaction that case opens.
 */
package app.content.sync

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import appbar.ActionBarHost
import builders.HashSetBuilder
import com.dynatrace.android.ragetap.detection.RageTapDetector
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zaaw
import com.google.android.gms.common.api.internal.zabq
import com.google.android.gms.common.api.internal.zact
import com.google.android.gms.tasks.OnCanceledListener
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.D_2
import com.google.common.util.concurrent.V_2
import com.google.common.util.concurrent.c2_2
import com.google.common.util.concurrent.d2_2
import com.google.common.util.concurrent.w0_2
import com.google.common.util.concurrent.z1_2
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.urbanairship.UALog
import com.urbanairship.analytics.Analytics
import com.urbanairship.android.layout.util.Timer
import com.urbanairship.app.GlobalActivityMonitor
import com.urbanairship.iam.assets.Assets
import com.urbanairship.iam.html.HtmlActivity
import com.urbanairship.json.JsonValue
import com.urbanairship.reactive.CompoundSubscription
import com.urbanairship.reactive.SerialSubscription
import customview.DragHelper
import display.DisplayController
import gc.NativeReference
import github.nisrulz.lantern.Lantern
import sets.EmptySetHolder
import sets.SetFactory
import sqlquery.SimpleQuery
import viewcompat.ViewHelpers
import java.lang.ref.ReferenceQueue
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class MultiTaskRunnable : Runnable {
    /**
     * Set at construction and never changed; any value outside 0 to 28 falls through to the
     * HtmlActivity load.
     */
    @JvmField
    val taskId: Int

    /**
     * Mutable so the timeout case can drop it to null, which turns any later run of that case into
     * a no-op.
     */
    @JvmField
    var target: Any?

    fun collectInvalidatedTableIds(): HashSetBuilder {
        // Called only from case 7 while its write transaction is open, so reading the flagged rows
        // and running the statement afterwards commit or roll back together.
        val tracker = target as androidx.room.l
        val tableIds = HashSetBuilder()
        // Collects column 0 of every row whose invalidated flag is 1; an empty table yields an
        // empty set.
        val cursor = tracker.a.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            // The cursor goes to V_2.i with the failure before rethrowing, and with null on the
            // success path below, so both exits pass through the same call.
            V_2.i(cursor, e)
            throw e
        }
        V_2.i(cursor, null)
        val result = SetFactory.build(tableIds)
        // The statement in g runs only when at least one id was found, so a database with no
        // changes costs just the query.
        if (!result.backingMap.isEmpty()) {
            checkNotNull((target as androidx.room.l).g)
            val statement = requireNotNull((target as androidx.room.l).g)
            statement.execute()
        }
        return result
    }

    /**
     * With id 17 and a null target, this runnable does nothing when run.
     */
    constructor() {
        this.taskId = 17
        this.target = null
    }

    constructor(target: Any?, taskId: Int) {
        this.taskId = taskId
        this.target = target
    }

    // The task id picks which of the wrapped actions this runnable performs
    override fun run() {
        when (this.taskId) {
            0 -> {
                // Removing any other pending post of this runnable keeps the replay from firing
                // again for the same event.
                val rootView = target as ComposeRootView
                rootView.removeCallbacks(this)
                val event = rootView.previousMotionEvent
                if (event != null) {
                    val isMouse = event.getToolType(0) == 3
                    val actionMasked = event.actionMasked
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; nothing is replayed after an up
                    // (1), or, for a mouse, after a hover exit (10).
                    if (if (isMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // Hover move or hover enter (7 or 9) is replayed as hover move 7, and
                        // anything else as move 2; for example, a last event of 9 sends 7 and a
                        // last event of 0 sends 2.
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        rootView.sendSimulatedEvent(event, action, rootView.simulatedEventTime, false)
                    }
                }
            }
            1 -> (target as DragHelper).setDragState(0)
            2 -> {
                val worker = target as Worker
                try {
                    // Either the result or the throwable is reported, never both, because i runs
                    // only when worker.a() returns.
                    val result = worker.a()
                    worker.a.i(result)
                } catch (throwable: Throwable) {
                    worker.a.j(throwable)
                }
            }
            3 -> {
                // Frees native resources as their references get enqueued
                try {
                    while (true) {
                        // remove blocks until a reference is enqueued, so this loop sleeps between
                        // frees and ends only through interruption.
                        val reference = (target as ReferenceQueue<*>).remove()
                        (reference as NativeReference).free()
                    }
                } catch (interruptedException: InterruptedException) {
                    // Restoring the interrupt flag lets the thread's owner see the interruption
                    // after this loop is abandoned.
                    Thread.currentThread().interrupt()
                    println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
                }
            }
            4 -> (target as RageTapDetector).onTimespanTimeout()
            5 -> {
                val scrollHelper = target as androidx.core.widget.e_2
                // While o stays set, the runnable reposts itself on each animation frame; clearing
                // o ends the chain.
                if (scrollHelper.o) {
                    val needsStart = scrollHelper.m
                    val scroller = scrollHelper.a
                    // The first frame after a start stamps the scroller's timing fields and sets h
                    // to 0.5, so f is nonzero when the delta is computed below.
                    if (needsStart) {
                        scrollHelper.m = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    // Scrolling stops once g is positive and the current time passes g plus i, or
                    // when e() returns false.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !scrollHelper.e()) {
                        scrollHelper.o = false
                    } else {
                        val needsCancel = scrollHelper.n
                        val selectView = scrollHelper.c
                        // When n is set, one cancel event (action 3) goes to the view and n is
                        // cleared, so each setting sends it only once.
                        if (needsCancel) {
                            scrollHelper.n = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            selectView.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val animationCurrentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(animationCurrentTime)
                        val elapsed = animationCurrentTime - scroller.f
                        scroller.f = animationCurrentTime
                        // The factor 4v − 4v² is 0 at v of 0 or 1 and peaks at 1 when v is 0.5;
                        // with 16 ms elapsed and v at 0.5, the delta is 16 × scroller.d, truncated
                        // to Int.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        scrollHelper.q.scrollListBy(delta)
                        val viewMap = ViewHelpers.weakViewMap
                        // Reposting this same instance continues the scroll on the next frame.
                        selectView.postOnAnimation(this)
                    }
                }
            }
            6 -> {
                // The flag is cleared under this runnable's own monitor before the rebind is
                // attempted.
                synchronized(this) {
                    (target as androidx.databinding.x_2).mPendingRebind = false
                }
                androidx.databinding.x_2.`_access$300`()
                val binding = target as androidx.databinding.x_2
                if (!binding.mRoot.isAttachedToWindow) {
                    // Removing before adding keeps the listener registered once even if this runs
                    // repeatedly while the root is detached.
                    binding.mRoot.removeOnAttachStateChangeListener(androidx.databinding.x_2.ROOT_REATTACHED_LISTENER)
                    binding.mRoot.addOnAttachStateChangeListener(androidx.databinding.x_2.ROOT_REATTACHED_LISTENER)
                } else {
                    binding.executePendingBindings()
                }
            }
            7 -> {
                val tracker = target as androidx.room.l
                // The close lock is held across the checks and the query, and it is released in
                // finally even on the early return.
                val lock = tracker.a.`getCloseLock$room_runtime_release`()
                lock.lock()
                val set: Set<Int> = try {
                    // compareAndSet(true, false) lets only one run consume the pending flag; a run
                    // that finds the flag false or a transaction open returns without touching the
                    // database.
                    if (tracker.a() && tracker.e.compareAndSet(true, false) && !tracker.a.inTransaction()) {
                        val writableDatabase = tracker.a.openHelper.writableDatabase
                        writableDatabase.beginTransaction()
                        try {
                            val invalidated = collectInvalidatedTableIds()
                            // Marking success before endTransaction commits the flagged-row read
                            // together with the statement that collectInvalidatedTableIds runs.
                            writableDatabase.setTransactionSuccessful()
                            invalidated
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (illegalStateException: IllegalStateException) {
                    // A closed or failing database is logged and treated as no change, so no
                    // observer is called.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException)
                    EmptySetHolder.instance
                } catch (sQLiteException: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sQLiteException)
                    EmptySetHolder.instance
                } finally {
                    lock.unlock()
                }
                // Observers are called after the close lock is released but under i's monitor, and
                // each one receives the same set of ids.
                if (!set.isEmpty()) {
                    val instance = target as androidx.room.l
                    synchronized(instance.i) {
                        val iterator = instance.i.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as androidx.room.k_2).a(set)
                        }
                    }
                }
            }
            8 -> {
                val viewPager = target as ViewPager
                viewPager.setScrollState(0)
                viewPager.populate()
            }
            9 -> {
                val activeResources = target as com.bumptech.glide.load.engine.c_2
                // Each pass blocks on d.remove() and hands the dequeued item to b; the loop ends
                // only once f is true.
                while (!activeResources.f) {
                    try {
                        activeResources.b(activeResources.d.remove() as com.bumptech.glide.load.engine.b_2)
                    } catch (interruptedException: InterruptedException) {
                        // An interrupt only restores the flag; the loop then checks f again.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            10 -> {
                val apiClient = target as zaaw
                zaaw.zaf(apiClient).cancelAvailabilityErrorNotifications(zaaw.zac(apiClient))
            }
            11 -> {
                zabq.zaj(target as zabq)
            }
            12 -> {
                zact.zac(target as zact).zae(ConnectionResult(4))
            }
            13 -> {
                val apiClient = target as com.google.android.gms.common.api.internal.b_2
                // The lock is released in finally even if d throws.
                apiClient.q.lock()
                try {
                    com.google.android.gms.common.api.internal.b_2.d(apiClient)
                } finally {
                    apiClient.q.unlock()
                }
            }
            14 -> {
                val task = target as com.google.android.gms.tasks.h_2
                // The listener is read and called while c is held; a null listener means nothing
                // is called.
                synchronized(task.c) {
                    val listener = task.d as OnCanceledListener?
                    if (listener != null) {
                        listener.onCanceled()
                    }
                }
            }
            15 -> {
                val delegate = target as D_2
                delegate.c.lock()
                try {
                    val runningTask = Objects.requireNonNull(delegate.a)
                    // A cancelled task skips the iteration but still releases the lock in finally.
                    if (!runningTask.isCancelled()) {
                        delegate.e.runOneIteration()
                    }
                } catch (throwable: Throwable) {
                    // A failure in the iteration shuts the service down, reports the original
                    // throwable and cancels the running task; a failure during shutdown is only
                    // logged.
                    z1_2.A(throwable)
                    try {
                        delegate.e.shutDown()
                    } catch (exception: Exception) {
                        z1_2.A(exception)
                        AbstractScheduledService.logger.log(Level.WARNING, "Error while attempting to shut down the service after failure.", exception)
                    }
                    delegate.notifyFailed(throwable)
                    Objects.requireNonNull(delegate.a).cancel()
                } finally {
                    delegate.c.unlock()
                }
            }
            16 -> {
                val closingFuture = target as ClosingFuture<*>
                // The state moves from WILL_CLOSE to CLOSING before close() and from CLOSING to
                // CLOSED after it.
                closingFuture.checkAndUpdateState(w0_2.WILL_CLOSE, w0_2.CLOSING)
                closingFuture.close()
                closingFuture.checkAndUpdateState(w0_2.CLOSING, w0_2.CLOSED)
            }
            17 -> {
                val timeoutFuture = target as d2_2<Any?>?
                if (timeoutFuture != null) {
                    val future = timeoutFuture.a
                    if (future != null) {
                        // Clearing target first makes any second run of this runnable return at
                        // once.
                        target = null
                        // A future that finished before the timeout fired passes its own outcome
                        // through.
                        if (future.isDone) {
                            timeoutFuture.setFuture(future)
                        } else {
                            try {
                                val timer = timeoutFuture.b
                                timeoutFuture.b = null
                                var message = "Timed out"
                                val fullMessage: String
                                try {
                                    if (timer != null) {
                                        // The absolute delay shows how late the timer ran; for
                                        // example, −25 ms gives 25, which exceeds 10 and adds the
                                        // delayed-by-25-ms detail, while 8 ms keeps the plain
                                        // message.
                                        val abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS))
                                        if (abs > 10L) {
                                            message = "Timed out (timeout delayed by $abs ms after scheduled time)"
                                        }
                                    }
                                    fullMessage = "$message: $future"
                                } catch (th: Throwable) {
                                    timeoutFuture.setException(c2_2(message))
                                    throw th
                                }
                                timeoutFuture.setException(c2_2(fullMessage))
                            } finally {
                                // The timed-out future is cancelled with interruption on every
                                // path, including a failure while reporting.
                                future.cancel(true)
                            }
                        }
                    }
                }
            }
            18 -> {
                val realtimeHttpClient = target as ConfigRealtimeHttpClient
                realtimeHttpClient.beginRealtimeHttpStream()
            }
            19 -> {
                UALog.i("Deleting all analytic events.")
                (target as Analytics).eventManager.deleteEvents()
            }
            20 -> {
                val timer = target as Timer
                if (Timer.`access$000`(timer)) {
                    timer.stop()
                    timer.onFinish()
                }
            }
            21 -> {
                val finishedTask = target as com.urbanairship.automation.x_2
                val automationEngine = finishedTask.b
                automationEngine.onScheduleFinishedExecuting(automationEngine.dao.getSchedule(finishedTask.a))
            }
            22 -> {
                val completion = target as com.urbanairship.reactive.a_2
                // Completion is suppressed once the serial subscription has been cancelled.
                if (!(completion.c as SerialSubscription).isCancelled) {
                    completion.b.onCompleted()
                }
            }
            23 -> {
                ((target as com.google.android.material.floatingactionbutton.f_2).b as CompoundSubscription).cancel()
            }
            24 -> {
                val lantern = target as Lantern
                // Torch mode is set to the opposite of Lantern.c, then Lantern.d is posted after
                // Lantern.e milliseconds.
                lantern.enableTorchMode(!Lantern.c(lantern))
                Lantern.b(lantern).postDelayed(Lantern.d(lantern), Lantern.e(lantern).toLong())
            }
            25 -> {
                val globalActivityMonitor = target as GlobalActivityMonitor
                // isForeground is cleared before onBackground is forwarded, so a listener that
                // checks it sees the new state.
                globalActivityMonitor.isForeground = false
                globalActivityMonitor.forwardingApplicationListener.onBackground(globalActivityMonitor.backgroundTime)
            }
            26 -> {
                val host = target as ActionBarHost
                val callback = host.callback
                val menu = host.getMenu()
                // Only a menu of type androidx.appcompat.view.menu.l has its item-change dispatch
                // paused here, and it is resumed in finally even if a callback throws.
                val menuBuilder = if (menu is androidx.appcompat.view.menu.l) menu else null
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If onCreatePanelMenu or onPreparePanel returns false, the menu is left
                    // empty; onPreparePanel is skipped when creation already failed.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }
            27 -> {
                val controller = target as DisplayController
                // Readiness is signalled only when no content is pending; otherwise
                // waitingForDisplay keeps its value.
                if (controller.pendingContent == null) {
                    controller.waitingForDisplay = false
                    controller.notifyDisplayReady()
                }
            }
            28 -> {
                val assets = target as Assets
                // The metadata is wrapped with wrapOpt before it is written to metadataFile.
                assets.writeJson(assets.metadataFile, JsonValue.wrapOpt(assets.metadata))
            }
            else -> (target as HtmlActivity).load()
        }
    }
}
