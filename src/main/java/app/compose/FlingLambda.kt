/*
 * Suspend lambda that runs a fling inside a scroll scope by animating from 0 at the given
 * velocity, scrolling on each frame through a kind 0 ContentLambda. The Ref.FloatRef it shares
 * with that callback tracks how much has been consumed, and it carries state across frames. invoke
 * builds a fresh instance through create and starts it. invokeSuspend resumes at label 0 to begin
 * the animation or at label 1 after it finishes.
 */
package app.compose

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

@Suppress("PrivatePropertyName", "LocalVariableName", "UNCHECKED_CAST")
class FlingLambda(
    val owner: ScrollLogic,
    val flingVelocity: Long,
    val previousOffset: Ref.FloatRef,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scrollScope: Any? = null

    /**
     * Each call returns a new instance sharing the same owner, velocity and offset ref; the value
     * becomes its scroll scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlingLambda(
            owner,
            flingVelocity,
            previousOffset,
            completion as Continuation<Any?>,
        )
        lambda.scrollScope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScrollScopeImpl?, p2 as Continuation<*>) as FlingLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means the animation already ran and resumed here, so only a failure result needs
        // rethrowing; any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = scrollScope as ScrollScopeImpl
            val velocity = owner.toSingleAxis(flingVelocity)
            // The frame callback shares previousOffset with this lambda, so the consumed total
            // persists across frames.
            val onFrame = ContentLambda(previousOffset, owner, scope, 0)
            // label is set before animate so a resume after suspension takes the label 1 path
            // instead of starting again.
            label = 1
            if (animation.Animations.animate(0f, velocity, null, onFrame, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
