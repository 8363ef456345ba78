/*
 * Two three-argument suspend functions share one class, and the index fixed at construction
 * chooses between them. invoke copies that index into a fresh instance, stores the first argument
 * in the untyped value field and unboxes the second into flag. It then runs invokeSuspend at once,
 * without suspending. Index 0 decides visibility from a UsageOverviewType, and any other index
 * wraps the Integer and the flag into a Pair.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview;

import Ze.Pair;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// index 0 maps a usage type and flag to a visibility flag, index 1 pairs a number with a flag
public final class OverviewVisibilityFunction extends SuspendLambda implements Function3 {
    public boolean flag;
    public Object value;
    /**
     * Chooses the branch in both invoke and invokeSuspend: 0 takes one branch and every other
     * value takes the other.
     */
    public final int index;

    public OverviewVisibilityFunction(int arity, Continuation completion, int index) {
        super(arity, completion);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                OverviewVisibilityFunction function = new OverviewVisibilityFunction(3, (Continuation) p3, 0);
                function.value = (UsageOverviewType) p1;
                // A null second argument throws NullPointerException on unboxing.
                function.flag = ((Boolean) p2).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                OverviewVisibilityFunction function = new OverviewVisibilityFunction(3, (Continuation) p3, 1);
                function.value = (Integer) p1;
                function.flag = ((Boolean) p2).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UsageOverviewType type = (UsageOverviewType) this.value;
                boolean visible = this.flag;
                // ELECTRICITY always yields true, GAS passes the incoming flag through unchanged,
                // and every other type yields false. For example, (GAS, false) gives false and
                // (ELECTRICITY, false) gives true.
                switch (type) {
                    case ELECTRICITY:
                        visible = true;
                        break;
                    case GAS:
                        break;
                    default:
                        visible = false;
                        break;
                }

                return visible;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Integer number = (Integer) this.value;
                boolean flag = this.flag;
                // The Pair keeps the integer first and the flag second.
                return new Pair(number, flag);
            }
        }
    }
}
