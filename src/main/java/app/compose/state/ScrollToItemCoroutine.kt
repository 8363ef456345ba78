/*
 * Runs one scrollToItem call as a resumable coroutine, in which label records progress so a
 * suspended call resumes into the second branch. invoke builds a fresh copy through create before
 * running, leaving this instance's label untouched.
 */
package app.compose.state

import continuations.Continuation
import coroutinebase.SuspendLambda
import coroutines.CoroutineScope
import shared.Support
import suspension.CoroutineSingletons

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ScrollToItemCoroutine(
    val state: ScrollableState,
    val index: Int,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation
    ): Continuation =
        ScrollToItemCoroutine(
            state,
            index,
            completion
        )

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(
        value = scope as CoroutineScope, completion = completion as Continuation
    ) as ScrollToItemCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (label) {
            0 -> {
                Support.throwOnFailure(result)
                val suspendCall = state.scrollState
                // label moves to 1 before the suspending call, so a later resume goes straight to
                // the result check instead of scrolling again.
                label = 1
                if (suspendCall.scrollToItem(index, this) ===
                    CoroutineSingletons.COROUTINE_SUSPENDED
                ) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Reached when scrollToItem suspended and then resumed; the resumed result is checked,
            // then Unit is returned.
            1 -> Support.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before" +
                    " 'invoke' with coroutine")
        }
        return Unit
    }

}
