/*
 * A two-argument suspend lambda that sets its FlagOwner's flag to true and then calls g(null) on
 * the owner's signal, completing in one step without suspending.
 */
package app.compose;

import Lg.A_2;
import df.d_2;
import ff.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearFlagLambda extends j_2 implements Function2 {
    public final FlagOwner owner;

    public ClearFlagLambda(FlagOwner owner, d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ClearFlagLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke first builds a fresh instance bound to the given continuation and runs the body
        // on it, so every invocation gets its own continuation state.
        ClearFlagLambda lambda = (ClearFlagLambda) create((A_2) obj, (d_2) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        owner.flag = true;
        owner.signal.g(null);
        return Unit.INSTANCE;
    }
}
