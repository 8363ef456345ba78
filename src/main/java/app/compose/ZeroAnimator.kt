/*
 * Drives value toward zero one frame at a time and rejects overlapping calls. The loop ends only
 * when the frame callback brings value under 0.01 or the duration scale is zero. A final frame
 * then snaps value to zero, and the finally block always resets the running state.
 */
package app.compose

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(animationSpec: animation.AnimationSpec) {
    val mutatorMutex: animation.VectorizedSpec
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, and it is restored after each run.
     */
    var lastFrameTime = Long.MIN_VALUE
    var velocity = zeroVelocity
    var isRunning = false
    var value = 0f

    companion object {
        val zeroVelocity: animation.FloatVector = animation.FloatVector(0f)
    }

    init {
        mutatorMutex = animationSpec.vectorize(animation.FloatConverter.instance)
    }

    suspend fun animateToZero(beforeFrame: (value: Float) -> Unit, afterFrame: () -> Unit) {
        // Only one run is allowed at a time; a second call while isRunning throws
        // IllegalStateException.
        if (isRunning) {
            throw IllegalStateException("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[ui.UiStatics.motionDurationScaleKey] as ui.MotionDurationScale?
        val startValue = durationScale?.scaleFactor() ?: 1f
        isRunning = true
        try {
            // Step once per frame until the value is close to zero; a zero scale only runs a single frame.
            while (!(abs(value) < 0.01f)) {
                runtime.ComposeRuntime.monotonicFrameClock(coroutineContext)
                    .withFrameNanos(AnimateToZeroFrame(this, startValue, beforeFrame))
                afterFrame()
                if (startValue == 0f) {
                    break
                }
            }
            // Snap the remaining value to exactly zero.
            if (abs(value) != 0f) {
                runtime.ComposeRuntime.monotonicFrameClock(coroutineContext)
                    .withFrameNanos(ActionSwitchLambda(4, this, beforeFrame))
                afterFrame()
            }
        } finally {
            // This reset runs even when a frame throws or the coroutine is cancelled, so a later
            // call is not blocked by isRunning.
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroVelocity
            isRunning = false
        }
    }
}
