/*
 * Suspend lambda over Constraints that completes at once: true when the constraints are not zero,
 * false when they are. Both create and invoke unpack the long from the Constraints argument into a
 * fresh instance bound to the given completion. Only invoke goes on to run the body directly.
 */
package app.layout3;

import result.ResultKt;

import continuation.Continuation2;

import suspension.CoroutineSingletons;

import coroutines.SuspendLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import units.Constraints;

public final class ConstraintsSuspendLambda extends SuspendLambda2 implements Function2 {
    /**
     * The packed constraints value, copied out of the Constraints wrapper so the body can test it
     * without the wrapper.
     */
    public long constraints;

    public ConstraintsSuspendLambda(final int arity, final Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ConstraintsSuspendLambda lambda = new ConstraintsSuspendLambda(2, completion);
        lambda.constraints = ((Constraints)value).value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        long constraints = ((Constraints)value).value;
        ConstraintsSuspendLambda lambda = new ConstraintsSuspendLambda(2, (Continuation2)completion);
        lambda.constraints = constraints;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any check runs, so the boolean is produced
        // only on success.
        ResultKt.throwOnFailure(result);
        return !Constraints.isZero(this.constraints);
    }
}
