/*
 * Adapts a ServerDataUpdate into a suspending call on ResponseProcessorImpl. invoke casts its
 * first argument, create builds a fresh lambda bound to the same owner with that update stored,
 * and invokeSuspend hands the update to contextForValidConfigRequestResponse and returns whatever
 * that call returns.
 */
package communication;

import com.dynatrace.agent.communication.ResponseProcessorImpl;
import com.dynatrace.agent.communication.api.ServerDataUpdate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigRequestResponseLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create on each new instance and read back as a ServerDataUpdate in invokeSuspend.
     */
    public Object dataUpdate;
    public final ResponseProcessorImpl owner;

    public ConfigRequestResponseLambda(ResponseProcessorImpl responseProcessorImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = responseProcessorImpl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfigRequestResponseLambda configRequestResponseLambda = new ConfigRequestResponseLambda(this.owner, continuation);
        configRequestResponseLambda.dataUpdate = value;
        return configRequestResponseLambda;
    }

    @Override
    public final Object invoke(Object update, Object completion) {
        // A non-ServerDataUpdate argument fails here with ClassCastException. Each call gets its
        // own instance, so separate invocations never share dataUpdate.
        return ((ConfigRequestResponseLambda) create((ServerDataUpdate) update, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows its exception before the owner is reached.
        ResultKt.throwOnFailure(result);
        return this.owner.contextForValidConfigRequestResponse((ServerDataUpdate) this.dataUpdate);
    }
}
