/*
 * Runs as a suspend lambda that, given a FlowCollector, forwards every later value of the owner's
 * state flow to it. On its first run it reads the current state from owner.state and offers it to
 * owner.events wrapped in Wrapper, unless the state is a PutScheduleCollector. It then starts
 * collecting owner.state through a SwitchingCollector in mode 0, which unwraps each Outcome. The
 * label field records whether collection has started, so a later resume is told apart from the
 * first run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class CollectingSuspendLambda(
    private val owner: FlowHolder,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Any?>, Any?> {

    var label: Int = 0

    var collector: Any? = null

    /**
     * Each call makes a new instance for the same owner and stores the value as its collector, so
     * invoke always starts from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectingSuspendLambda(owner, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as CollectingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means collection has already started, so a resume only rethrows a carried
        // failure or returns Unit. Any other nonzero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val collector = this.collector as FlowCollector<Any?>
        val currentState = owner.state.value as Outcome

        if (currentState !is PutScheduleCollector) {
            owner.events.offer(Wrapper(currentState))
        }

        val source = GetBlock(currentState, null)
        // The label is set before collection starts, so a later resume takes the label-1 branch.
        label = 1
        if (collector is Og.I0_2) {
            throw collector.a
        }
        val switchingCollector = SwitchingCollector(collector, 0)
        val guardedCollect = Og.g_2(kotlin.jvm.internal.w_2(), switchingCollector, source)

        // Collecting the state never completes normally, so this lambda stays suspended here.
        val collect: suspend FlowCollector<Any?>.() -> Unit = owner.state::collect
        collect.startCoroutineUninterceptedOrReturn(guardedCollect, this)
        return suspended
    }

}
