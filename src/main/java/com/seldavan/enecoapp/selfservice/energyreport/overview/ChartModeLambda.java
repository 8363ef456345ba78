/*
 * Implements a three-argument suspending function that takes two Booleans and a Continuation2 and
 * returns one combined result. Each invoke call copies the flags into a new instance with the same
 * index and runs invokeSuspend on that instance at once, so separate calls never share flag state.
 * No branch suspends. The result is a ChartMode for index 0 and a Boolean for every other index.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview;

import coroutinelambdas.SuspendLambda2;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Combines two boolean flags; the index selects which combination is computed.
public final class ChartModeLambda extends SuspendLambda2 implements Function3 {
    /**
     * The flags are written on a freshly created instance by invoke just before invokeSuspend
     * reads them. They are not final so they can be set after construction.
     */
    public boolean firstFlag;
    /**
     * Selects the combination in both invoke and invokeSuspend. Indexes 0 to 3 have their own
     * branches, and any other value behaves like index 2.
     */
    public final int index;
    public boolean secondFlag;

    public ChartModeLambda(int arity, Continuation2 continuation, int index) {
        super(arity, continuation);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                Continuation2 continuation = (Continuation2) obj3;
                // Arity 3 matches Function3. The new instance keeps the caller's continuation and
                // index 0, so invokeSuspend takes the ChartMode branch.
                ChartModeLambda lambda = new ChartModeLambda(3, continuation, 0);
                lambda.firstFlag = first;
                lambda.secondFlag = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                Continuation2 continuation = (Continuation2) obj3;
                ChartModeLambda lambda = new ChartModeLambda(3, continuation, 1);
                lambda.firstFlag = first;
                lambda.secondFlag = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                Continuation2 continuation = (Continuation2) obj3;
                ChartModeLambda lambda = new ChartModeLambda(3, continuation, 2);
                lambda.firstFlag = first;
                lambda.secondFlag = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                Continuation2 continuation = (Continuation2) obj3;
                ChartModeLambda lambda = new ChartModeLambda(3, continuation, 3);
                lambda.firstFlag = first;
                lambda.secondFlag = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                Continuation2 continuation = (Continuation2) obj3;
                // Any index outside 0 to 3 becomes 4 here. invokeSuspend handles 4 through its
                // default branch, which gives the same result as index 2.
                ChartModeLambda lambda = new ChartModeLambda(3, continuation, 4);
                lambda.firstFlag = first;
                lambda.secondFlag = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                // SIMPLE wins whenever secondFlag is set, and EXTENDED comes back only for
                // first=true with second=false. So (true,false) gives EXTENDED, (true,true) gives
                // SIMPLE and (false,false) gives SIMPLE.
                return this.secondFlag ? ChartMode.SIMPLE : first ? ChartMode.EXTENDED : ChartMode.SIMPLE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                // True only when both flags are set: (true,true) gives true and (true,false) gives
                // false.
                return Boolean.valueOf(first && this.secondFlag);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                // Implication from first to second: the result is false only for (true,false), so
                // (false,false) gives true.
                return Boolean.valueOf(!first || this.secondFlag);
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                // Same conjunction as index 1.
                return Boolean.valueOf(first && this.secondFlag);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                // Same implication as index 2. Index 4 and every other index outside 0 to 3 also
                // end up here.
                return Boolean.valueOf(!first || this.secondFlag);
            }
        }
    }
}
