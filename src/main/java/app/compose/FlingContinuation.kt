/*
 * Keeps the result and resume label of a suspending call so that the call can pick up where it
 * paused when resumed.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlingContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(
    completion,
) {
    var owner: ScrollLogic? = null
    var previousOffset: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flag the continuation as resumed before re-entering the suspending call.
        label = label or Int.MIN_VALUE
        return androidx.compose.foundation.gestures.a_2.a(null, 0L, this)
    }
}
