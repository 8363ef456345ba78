/*
 * A suspend block that calls af.J_2.r on state with an L.s0_2 built from action, waiting until
 * that call resumes it; the scope is unused.
 */
package app.flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class StateObserverLambda(
    @JvmField val state: E0.w_2?,
    @JvmField val action: L.w0_2?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            af.J_2.r(state, L.s0_2(action, null), continuation)
        }
    }
}
