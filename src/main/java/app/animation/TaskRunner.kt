/*
 * Runs one of many deferred actions on a stored target, chosen by an integer tag fixed at
 * construction; each branch first casts the target to the type that action needs, so a mismatched
 * tag and target fails with ClassCastException only when run is called. Most tags just forward the
 * target to a static helper on another class. A few branches do the work here: replaying a pending
 * hover-exit event, a traced layout pass, collapsing queued input commands, emitting lifecycle
 * events, settling a side sheet, and driving a service through start-up, run and shut-down. Tags 7
 * and 9 use the two private helpers below, and any tag outside 0 to 28, negatives included, treats
 * the target as a Closeable.
 */
package app.animation

import L0.J_2
import L0.x_2
import M2.i_2
import M2.j_2
import M2.n_2
import N2.o_2
import U.t_2
import U1.p_2
import Z0.C_2
import Z0.D_2
import Z2.a_2
import Ze.h_2
import af.q_2
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.b0_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.compose.HashCombiner
import app.dispatch2.DispatchRunnable
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortThanksActivity
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView
import com.seldavan.enecoapp.common.views.loaders.WindMillLoader
import com.seldavan.enecoapp.common.views.tooltips.TooltipView
import com.seldavan.enecoapp.databinding.ViewTooltipBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.login.LoginActivity
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportBreakdownCategoryView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.common.reflect.O_2
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.z1_2
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationView
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbDraftView
import java.io.Closeable
import java.util.logging.Level
import app.request2.g_2
import y1.f_2

// Runnable whose action is selected by [tag] and applied to [target].
class TaskRunner(
    val target: Any,
    val tag: Int,
) : Runnable {

    override fun run() {
        // Each call runs exactly one branch and keeps no state between calls, so the same instance
        // can be posted repeatedly.
        when (tag) {
            0 -> PlaceHolderTextView.startLoadingDelayed(target as PlaceHolderTextView)
            1 -> WindMillLoader.applyCurrentScale(target as WindMillLoader)
            2 -> {
                val adapter = target as x_2
                // G0 is reset before the stored event is passed on, so code reached from E already
                // sees it cleared.
                adapter.G0 = false
                // A0 must be set at this point; the !! throws NullPointerException if it is null.
                val pending = adapter.A0!!
                // The stored event must still be a hover exit; if another event replaced it, check
                // throws IllegalStateException with this message and E is not called.
                check(pending.actionMasked == MotionEvent.ACTION_HOVER_EXIT) { "The ACTION_HOVER_EXIT event was not cleared." }
                adapter.E(pending)
            }
            3 -> {
                val layout = target as J_2
                // Each phase has its own trace section and try/finally so endSection always pairs
                // with beginSection; if r throws, the exception propagates, so the semantics check
                // and the reset of G are skipped.
                Trace.beginSection("measureAndLayout")
                try {
                    layout.a_3.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    layout.e()
                } finally {
                    Trace.endSection()
                }
                // G is cleared only after both phases have finished without throwing.
                layout.G = false
            }
            4 -> UbAnnotationView.b(target as UbAnnotationView)
            5 -> UbDraftView.a(target as UbDraftView)
            6 -> t_2.a(target as t_2)
            7 -> invokeCallback()
            8 -> {
                val service = target as D_2
                // null means no queued command touched that setting, and the matching step below
                // is then skipped.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                service.n = null
                val commands = service.m
                // Only the first c entries of the array are read.
                val size = commands.c
                // Collapse the queued commands into the final start-input and keyboard state.
                for (i in 0 until size) {
                    val command = commands.a[i] as C_2
                    // Later commands override earlier ones: for the queue [ordinal 1,
                    // ShowKeyboard] start-input ends false and the keyboard stays false, because
                    // keyboard commands are ignored once start-input is false; for [ShowKeyboard]
                    // alone start-input stays null and the keyboard ends true.
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        // Ordinals 2 and 3 set the keyboard flag to true only for ShowKeyboard and
                        // to false for the other one.
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == C_2.ShowKeyboard
                        }
                    }
                }
                // g runs once every queued command has been read.
                commands.g()
                val inputMethods = service.b
                // A true start-input restarts input before the keyboard call, while a false one
                // restarts input after it.
                if (startInput == true) {
                    ((inputMethods.c as h_2<*>).value as InputMethodManager).restartInput(inputMethods.b as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputMethods.d as B.b_2).b as B.b_2).t()
                    } else {
                        ((inputMethods.d as B.b_2).b as B.b_2).p()
                    }
                }
                if (startInput == false) {
                    ((inputMethods.c as h_2<*>).value as InputMethodManager).restartInput(inputMethods.b as View)
                }
            }
            9 -> startDelegate()
            10 -> {
                val owner = target as b0_2
                val registry = owner.f
                // With b zero, c is set and ON_PAUSE is sent, so with both counters zero one run
                // sends ON_PAUSE and then ON_STOP.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(androidx.lifecycle.x_2.ON_PAUSE)
                }
                // ON_STOP needs a zero a and c already set, either just above or on an earlier
                // run.
                if (owner.a == 0 && owner.c) {
                    registry.e(androidx.lifecycle.x_2.ON_STOP)
                    owner.d = true
                }
            }
            11 -> BoilerComfortThanksActivity.triggerAutoClick(target as BoilerComfortThanksActivity)
            12 -> SpinnerFormItem.dismissDropdown(target as SpinnerFormItem)
            // Tags 13, 15, 18 and 22 expect a view or binding type as the target, not an instance
            // of the class whose helper they call.
            13 -> TooltipView.setGradientDirection(target as ViewTooltipBinding)
            14 -> TooltipView.dismissTooltip(target as TooltipView)
            15 -> MitaNexDashboardActivity.scrollContentToBottom(target as ScrollView)
            16 -> BreakdownOverviewTile.showOverviewState(target as BreakdownOverviewTile)
            17 -> LoginActivity.setupRecoveryPopupLoader(target as LoginActivity)
            18 -> CustomerDetailsActivity.forceScrollToCurrentShift(target as NestedScrollView)
            19 -> EnergyReportBreakdownCategoryView.rebound(target as EnergyReportBreakdownCategoryView)
            20 -> WorkInitializer.b(target as WorkInitializer)
            21 -> CarouselLayoutManager.c(target as CarouselLayoutManager)
            22 -> DateSelector.a(target as EditText)
            23 -> SearchBar.q(target as SearchBar)
            24 -> {
                val tracker = target as com.google.android.material.sidesheet.j_2
                tracker.b = false
                val behavior = tracker.d
                // If a drag helper exists and g returns true, a is called again with the stored
                // state; otherwise a behavior whose state is 2 is set straight to that state.
                if (behavior.viewDragHelper != null && behavior.viewDragHelper.g()) {
                    tracker.a(tracker.a)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.a)
                }
            }
            25 -> (target as com.google.android.material.textfield.c_2).t(true)
            26 -> {
                val delegate = target as com.google.android.material.textfield.i_2
                // The popup flag is read once so that t and m get the same value.
                val popupShowing = delegate.h.isPopupShowing
                delegate.t(popupShowing)
                delegate.m = popupShowing
            }
            27 -> TextInputLayout.a(target as TextInputLayout)
            28 -> {
                val service = target as com.google.common.util.concurrent.e_2
                val guardService = service.b as AbstractExecutionThreadService
                // The order is startUp, notifyStarted, run, shutDown, notifyStopped.
                try {
                    guardService.startUp()
                    service.notifyStarted()
                    // If the service is no longer running after notifyStarted, run is skipped and
                    // it goes straight to shutDown.
                    if (service.isRunning) {
                        try {
                            guardService.run()
                        } catch (e: Throwable) {
                            // A failure in run is followed by one shutDown attempt whose own
                            // exception is only logged at WARNING; the original error goes to
                            // notifyFailed and return skips the normal shutDown and notifyStopped.
                            z1_2.A(e)
                            try {
                                guardService.shutDown()
                            } catch (e2: Exception) {
                                z1_2.A(e2)
                                AbstractExecutionThreadService.logger.log(
                                    Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    e2
                                )
                            }
                            service.notifyFailed(e)
                            return
                        }
                    }
                    guardService.shutDown()
                    service.notifyStopped()
                } catch (e: Throwable) {
                    // Failures from startUp, notifyStarted or the normal shutDown and
                    // notifyStopped all end in notifyFailed.
                    z1_2.A(e)
                    service.notifyFailed(e)
                }
            }
            else -> ClosingFuture.a(target as Closeable)
        }
    }

    /**
     * Builds the delegate worker named in the input data, checks the constraints of this worker's
     * spec, and starts the delegate only if they hold; exits logged as retries resolve d with j_2,
     * the other early exits with i_2.
     */
    private fun startDelegate() {
        val worker = target as ConstraintTrackingWorker
        // When d.a is already an X2.a_2, this returns at once and nothing is resolved.
        if (worker.d.a is X2.a_2) {
            return
        }
        val delegateClass = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = n_2.d()
        val applicationContext = worker.applicationContext
        // A null and an empty class name are both handled as no delegate.
        if (delegateClass == null || delegateClass.length == 0) {
            logger.b(a_2.a, "No worker to delegate to.")
            worker.d.i(i_2())
            return
        }
        worker.e = worker.workerFactory.a(applicationContext, delegateClass, worker.a)
        // A null from the factory is handled the same way as a missing class name.
        if (worker.e == null) {
            logger.a(a_2.a, "No worker to delegate to.")
            worker.d.i(i_2())
            return
        }
        val workManager = o_2.V(applicationContext)
        val repository = workManager.f.g()
        val workSpec = repository.h(worker.id.toString())
        // A missing work spec resolves d with i_2 and logs nothing.
        if (workSpec == null) {
            worker.d.i(i_2())
            return
        }
        val onExecution = workManager.m
        val tracker = O_2(onExecution, worker)
        tracker.B(q_2.c0(workSpec))
        // The tracker is given this single spec and then asked about this worker's id; false leads
        // to a retry.
        if (!tracker.i(worker.id.toString())) {
            logger.a(a_2.a, "Constraints not met for delegate $delegateClass. Requesting retry.")
            worker.d.i(j_2())
            return
        }
        logger.a(a_2.a, "Constraints met for delegate $delegateClass")
        try {
            val future = worker.e!!.startWork()
            // This returns once the listener is added; the future's completion is handled by a
            // DispatchRunnable with tag 7 on the background executor.
            future.addListener(DispatchRunnable(7, worker, future), worker.backgroundExecutor)
        } catch (t: Throwable) {
            val tag = a_2.a
            val message = HashCombiner.concat("Delegated worker ", delegateClass, " threw exception in startWork.")
            // The stack trace is logged only when logger.a is at most 3, the value of Log.DEBUG.
            if (logger.a <= 3) {
                Log.d(tag, message, t)
            }
            // c is read under the b lock: if set, the failure is reported as a retry with j_2,
            // otherwise with i_2.
            synchronized(worker.b) {
                if (worker.c) {
                    logger.a(tag, "Constraints were unmet, Retrying.")
                    worker.d.i(j_2())
                } else {
                    worker.d.i(i_2())
                }
            }
        }
    }

    /**
     * Fetches font info, builds a typeface and then a repo from it, and gives h either the repo
     * through A or the error through z; b runs after either outcome.
     */
    private fun invokeCallback() {
        val observer = target as p_2
        synchronized(observer.d) {
            // Nothing is fetched when h is already null at the start.
            if (observer.h == null) return
        }
        try {
            val info = observer.c()
            val result = info.e
            if (result == 2) {
                synchronized(observer.d) {}
            }
            // Any non-zero result, 2 included, ends in this exception, so only 0 goes on to the
            // build steps.
            if (result != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($result)")
            }
            // The outer finally ends the section begun on the next line, whether the typeface or
            // repo step succeeds or throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = observer.a
                val fonts = arrayOf(info)
                g_2.l("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    // A one-element array holding info is passed together with index 0.
                    f_2.a.p(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val fontData = com.google.common.math.k_2.y(observer.a, info.a)
                // A null typeface and null font data both lead to this exception, which the catch
                // below passes to z.
                if (fontData == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // This last expression is the value the try yields as repo.
                    V2.g_2(typeface, V2.e_2.c0(fontData))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(observer.d) {
                // The ?. skips delivery if h was cleared after the start check.
                observer.h?.A(repo)
            }
            observer.b()
        } catch (error: Throwable) {
            // Any throwable from fetching to repo creation, including the RuntimeExceptions above,
            // goes to z instead of A, and b runs after it as on success.
            synchronized(observer.d) {
                observer.h?.z(error)
            }
            observer.b()
        }
    }
}
