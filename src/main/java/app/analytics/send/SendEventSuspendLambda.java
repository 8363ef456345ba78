/*
 * Sends one analytics event to every agent that event names, as a coroutine body. create copies
 * the captured use case, event and parameter map onto a new continuation, and invoke builds such a
 * copy and runs it with Unit. invokeSuspend then does all the sending in a single step without
 * suspending.
 */
package app.analytics.send;

import com.seldavan.enecoapp.shared.analytics.EventSenderAgent;
import com.seldavan.enecoapp.shared.analytics.SendEventUseCaseImpl;
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendEventSuspendLambda extends SuspendLambda implements Function2 {
    public final Map $parameters;
    public final SendableEvent $sendableEvent;
    public final SendEventUseCaseImpl this$0;

    public SendEventSuspendLambda(SendEventUseCaseImpl sendEventUseCaseImpl, SendableEvent sendableEvent, Map map, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sendEventUseCaseImpl;
        this.$sendableEvent = sendableEvent;
        this.$parameters = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendEventSuspendLambda(this.this$0, this.$sendableEvent, this.$parameters, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEventSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no agent is called in that
        // case.
        ResultKt.throwOnFailure(obj);
        // The pool is built from the event's own agent list. Agents are called one after another
        // with the same event and map, and an exception from one stops the rest.
        for (EventSenderAgent sendEvent : this.this$0.eventSenderAgentPool.createPool(this.$sendableEvent.getAgents())) {
            sendEvent.sendEvent(this.$sendableEvent, this.$parameters);
        }
        // Returning Unit here, rather than the suspend marker, finishes the coroutine in this one
        // call.
        return Unit.INSTANCE;
    }
}
