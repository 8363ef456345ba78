/*
 * Ties a composition driver to a view's lifecycle. Creation launches the recomposer block
 * undispatched in scope, and start opens the optional frame-clock gate and unpauses the driver.
 * Stop pauses the driver and destroy cancels it. The gate and the driver are shared with
 * coroutines that wait on them, so every state change happens under their locks. The driver's
 * continuation is resumed only after its lock is released.
 */
package app.content.sync

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coroutines.Builders
import coroutines.ResumableContinuation
import coroutines.StartMode
import runtime.CompositionDriver
import scopes.ContextualScope
import tasks.OpenGate

class LifecycleScopeObserver(
    @JvmField val scope: ContextualScope,
    @JvmField val continuationHolder: PausableFrameClock?,
    @JvmField val lifecycleGate: CompositionDriver,
    @JvmField val launchState: kotlin.jvm.internal.A_2,
    @JvmField val view: View,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        var continuation: ResumableContinuation<Unit>? = null
        when (event) {
            Lifecycle.Event.ON_CREATE ->
                Builders.launchWithDefaults(scope, null, StartMode.UNDISPATCHED, RecomposerLaunchBlock(launchState, lifecycleGate, source, this, view, null), 1)
            Lifecycle.Event.ON_START -> {
                val holder = continuationHolder
                if (holder != null) {
                    // Opens the gate and resumes everything that was waiting on it
                    val gate = holder.latch as OpenGate
                    synchronized(gate.lock) {
                        // The nested synchronized on the same lock is reentrant; once isOpen is
                        // true, later ON_START events leave the gate untouched.
                        val isOpen = synchronized(gate.lock) { gate.isOpen }
                        if (!isOpen) {
                            val awaiters = gate.awaiters
                            // Swapping with the spare list gives new awaiters a fresh list while
                            // the detached one is resumed, then cleared for reuse as the next
                            // spare.
                            gate.awaiters = gate.spare
                            gate.spare = awaiters
                            gate.isOpen = true
                            for (i in 0 until awaiters.size) {
                                awaiters[i].resumeWith(Result.success(Unit))
                            }
                            awaiters.clear()
                        }
                    }
                }
                val driver = lifecycleGate
                synchronized(driver.stateLock) {
                    if (driver.isPaused) {
                        driver.isPaused = false
                        // Only a driver that was paused yields a continuation, so repeated
                        // ON_START events resume nothing extra.
                        continuation = driver.resumeContinuation()
                    }
                }
                val pending = continuation
                // Resuming outside stateLock keeps the resumed code from running while that lock
                // is held.
                if (pending != null) {
                    pending.resumeWith(Result.success(Unit))
                }
            }
            Lifecycle.Event.ON_STOP -> {
                val driver = lifecycleGate
                synchronized(driver.stateLock) {
                    driver.isPaused = true
                }
            }
            Lifecycle.Event.ON_DESTROY ->
                lifecycleGate.cancel()
            else -> {
            }
        }
    }
}
