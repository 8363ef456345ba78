/*
 * Runs a captured three-argument suspending function once as a coroutine, giving it the press
 * scope and the pointer change's position wrapped in an Offset. create builds a fresh instance
 * with the same captured values, invoke starts that instance, and invokeSuspend is the state
 * machine: label 0 makes the call, and label 1 is the resumption after that call suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose

import geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import pointer.PointerChange

class DelayedInvokeSuspend(
    @JvmField val function: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: PressScope,
    @JvmField val change: PointerChange,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scope = this.scope
        return DelayedInvokeSuspend(function, scope, change, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DelayedInvokeSuspend).invokeSuspend(Result.success(Unit))
    }

    /**
     * label is set to 1 before the call so that a later resume lands in the first branch, which
     * only rethrows a failed result and then returns Unit; any label other than 0 or 1 is
     * rejected.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val position = change.position
            val offset = Offset(position)
            label = 1
            if (function.invoke(scope, offset, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
