/*
 * Consumes drag events as a coroutine, handing each DragDelta to a callback until a stop or cancel
 * event arrives or the node has no channel. create stores its value argument as the callback, and
 * invoke runs a new instance from label 0. eventRef holds the current event, which is shared with
 * the creator of the collector. Each pass of the loop reads that event, handles it if it is a
 * delta, then receives the next event from node.channel into the same ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class StateCollector(
    @JvmField val eventRef: Ref.ObjectRef<Any?>,
    @JvmField val node: ChannelNode,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {
    @JvmField var pendingRef: Ref.ObjectRef<Any?>? = null
    @JvmField var label = 0
    @JvmField var callback: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = StateCollector(eventRef, node, completion as Continuation<Any?>)
        collector.callback = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as StateCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val onDelta: (DragDelta) -> Unit
        // Resuming after a suspended receive (label 1) writes the received event into the saved
        // ref, so the loop then judges that new event; any label other than 0 or 1 is rejected.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val ref = pendingRef!!
            onDelta = callback as (DragDelta) -> Unit
            ref.element = result.getOrThrow() as DragEvent?
        } else {
            result.getOrThrow()
            onDelta = callback as (DragDelta) -> Unit
        }

        while (true) {
            val ref = eventRef
            val event = ref.element
            if (event is DragStopped || event is DragCancelled) {
                return Unit
            }
            var next: DragEvent? = null
            val delta = if (event is DragDelta) event else null
            if (delta != null) {
                onDelta(delta)
            }
            val channel = node.channel
            // With no channel there is nothing to receive, so the loop ends.
            if (channel == null) {
                return Unit
            }
            if (channel != null) {
                // The callback, the ref and the label are saved before receive because the method
                // returns on suspension, and these fields are all it has when it resumes.
                callback = onDelta
                pendingRef = ref
                label = 1
                val received = channel.receive(this)
                if (received === suspended) {
                    return suspended
                }
                // The received event replaces the current one before the loop checks it again.
                next = received as DragEvent?
            }
            ref.element = next
        }
    }
}
