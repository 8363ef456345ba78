/*
 * Acts both as the receiver of a pointer-input gesture and as the continuation that finishes it.
 * Density conversions go to pointerInputDelegate. requestPass parks the caller's continuation, and
 * the timer started in awaitWithTimeout can fail that continuation. When the gesture completes,
 * resumeWith removes this scope from the delegate's pointerHandlers and forwards the result to
 * resultContinuation.
 */
package compose.runtime

import app.compose.TimeoutBlock
import app.content.sync.ViewConfiguration
import density.ComposeListener
import geometry.SizeUtils
import node.NodeUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GestureScopeImpl(
    val pointerInputDelegate : PointerInputNode,
    val resultContinuation: CancellableContinuation<Any?>
) : ComposeListener, Continuation<Any?> {

    var continuation: CancellableContinuation<Any?>? = null

    val densityDelegate: PointerInputNode = pointerInputDelegate

    var pass = ThermostatControlCompanion.Main

    override fun dpToSp(value: Float): Long {
        return densityDelegate.dpToSp(value)
    }

    override fun roundToPx(value: Float): Int {
        return densityDelegate.roundToPx(value)
    }

    override fun textUnitToPx(value: Long): Float {
        return densityDelegate.textUnitToPx(value)
    }

    /**
     * Records the requested pass and stores the continuation. The caller stays suspended until
     * that stored continuation is resumed, for example by the timeout failure.
     */
    suspend fun requestPass(newPass: ThermostatControlCompanion): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            this.pass = newPass
            continuation = cont
        }
    }

    /**
     * Computes the padding needed on each side to reach the minimum touch target. Width and height
     * each take the target size minus the packed bounds size (width in the high 32 bits, height in
     * the low 32), floored at 0 and halved. A 48 by 48 target over 40 by 30 bounds gives 4 and 9.
     */
    fun calculateCenter(): Long = pointerInputDelegate.dpSizeToSize(
        NodeUtils.requireLayoutNode(pointerInputDelegate).viewConfiguration.minimumTouchTargetSize()
    ).let {
        com.google.firebase.messaging.d_2.c(
            (SizeUtils.width(it) - (pointerInputDelegate.boundsSize shr 32).toInt()).coerceAtLeast(0f) / 2f,
            (SizeUtils.height(it) - (pointerInputDelegate.boundsSize and 0xffffffffL).toInt()).coerceAtLeast(0f) / 2f
        )
    }

    override fun intToDp(value: Int): Float {
        return densityDelegate.intToDp(value)
    }

    fun getLayoutViewport(): ViewConfiguration = NodeUtils.requireLayoutNode(pointerInputDelegate).viewConfiguration

    override fun floatToDp(value: Float): Float {
        // Computed here from getDensity instead of being delegated, as dpToPx is below.
        return value / densityDelegate.getDensity()
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun getDensity(): Float {
        return densityDelegate.getDensity()
    }

    override fun getFontScale(): Float {
        return densityDelegate.getFontScale()
    }

    override fun floatToSp(value: Float): Long {
        return densityDelegate.floatToSp(value)
    }

    override fun dpToPx(value: Float): Float {
        return getDensity() * value
    }

    override fun sizeToDpSize(value: Long): Long {
        return densityDelegate.sizeToDpSize(value)
    }

    override fun resumeWith(result: Result<Any?>) {
        // Unregisters this scope before resuming its caller, locking on the handler list while
        // doing so.
        synchronized(pointerInputDelegate.pointerHandlers) {
            pointerInputDelegate.pointerHandlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }

    override fun textUnitToDp(value: Long): Float {
        return densityDelegate.textUnitToDp(value)
    }


    override fun dpSizeToSize(
        value: Long
    ): Long = densityDelegate.dpSizeToSize(value)

    suspend fun awaitWithTimeout(timeMillis: Long, blockOld: suspend GestureScopeImpl.() -> Any?): Any? {
        // A non-positive timeout fails any pending wait at once instead of waiting for the timer.
        if (timeMillis <= 0)
            continuation?.resumeWith(Result.failure(TormeVikDashboardTileViewKt(timeMillis)))
        val t: Job = pointerInputDelegate.coroutineScope().launch { DelayedResumeCoroutine(timeMillis, this@GestureScopeImpl) }
        try {
            return blockOld()
        } finally {
            // Stops the timer whether the block returns or throws, so a late timeout cannot fail a
            // later wait.
            t.cancel(ErrorHandlingLambda.INSTANCE)
        }
    }

    suspend fun withTimeout(timeMillis: Long, blockOld: TimeoutBlock): Any? {
        return try {
            awaitWithTimeout(timeMillis = timeMillis, blockOld = blockOld)

        } catch (_: TormeVikDashboardTileViewKt) {
            null
        }
    }
}
